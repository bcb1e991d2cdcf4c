package com.rd.app.activity.fragment.common;

import android.os.Bundle;

import com.rd.app.activity.Interface.BackHandledFragment;
import com.rd.yxjf.viewholder.Include_pull_listview;

public class RegisterFrag extends BackHandledFragment<Include_pull_listview> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "注册", null);
	}

	@Override
	public boolean onBackPressed() {
		return true;
	}
}
