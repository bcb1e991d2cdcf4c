package com.rd.app.activity.fragment.invest;

import android.os.Bundle;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.yxjf.viewholder.Include_pull_listview;

public class InvestRecordFrag extends BasicFragment<Include_pull_listview> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "投资记录", null);
	}
}
