package com.rd.app.activity.fragment.myrecord;

import android.os.Bundle;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.yxjf.viewholder.Include_pull_listview;

public class MyCollectionRecordTabContent extends BasicFragment<Include_pull_listview> {

	public static MyCollectionRecordTabContent newInstance(int status) {
		MyCollectionRecordTabContent fragment = new MyCollectionRecordTabContent();
		Bundle bundle = new Bundle();
		bundle.putInt("status", status);
		fragment.setArguments(bundle);
		return fragment;
	}

	public void callHttp() {
	}
}
