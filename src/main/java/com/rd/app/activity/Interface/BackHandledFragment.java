package com.rd.app.activity.Interface;

import android.os.Bundle;

import com.rd.app.activity.fragment.BasicFragment;

/**
 * A fragment that decides what back does: onBackPressed returns true to let the screen leave.
 */
public abstract class BackHandledFragment<T> extends BasicFragment<T> {

	public abstract boolean onBackPressed();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		((BackHandledInterface) getActivity()).setSelectedFragment(this);
	}
}
