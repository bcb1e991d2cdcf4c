package com.rd.app.activity.fragment.more;

import android.os.Bundle;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.yxjf.viewholder.Include_pull_listview;

public class AboutFrag extends BasicFragment<Include_pull_listview> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "关于我们", null);
	}
}
