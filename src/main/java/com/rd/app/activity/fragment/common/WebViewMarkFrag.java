package com.rd.app.activity.fragment.common;

import android.os.Bundle;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.yxjf.viewholder.Include_pull_listview;

public class WebViewMarkFrag extends BasicFragment<Include_pull_listview> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "", null);
	}
}
