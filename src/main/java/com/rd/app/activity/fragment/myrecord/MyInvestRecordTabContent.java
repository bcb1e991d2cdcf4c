package com.rd.app.activity.fragment.myrecord;

import android.os.Bundle;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.yxjf.viewholder.Include_pull_listview;

public class MyInvestRecordTabContent extends BasicFragment<Include_pull_listview> {

	public static MyInvestRecordTabContent newInstance(int status) {
		MyInvestRecordTabContent fragment = new MyInvestRecordTabContent();
		Bundle bundle = new Bundle();
		bundle.putInt("status", status);
		fragment.setArguments(bundle);
		return fragment;
	}

	public void callHttp() {
	}
}
