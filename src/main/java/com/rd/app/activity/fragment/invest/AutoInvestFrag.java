package com.rd.app.activity.fragment.invest;

import android.os.Bundle;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.yxjf.viewholder.Include_pull_listview;

public class AutoInvestFrag extends BasicFragment<Include_pull_listview> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "自动投标", null);
	}
}
