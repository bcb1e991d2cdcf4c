/*
 * Uses FormFrag's form layout as a result screen. Only the info text and the commit button are
 * filled in, and the commit hook leads back to the main tab activity.
 */
package com.rd.app.activity.fragment.invest;

import android.content.Intent;
import android.os.Bundle;

import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.fragment.FormFrag;
import com.rd.app.custom.MyApplication;
import com.rd.framework.activity.ActivityUtils;

/** Says the investment succeeded; its one button goes back to the home tab. */
public class InvestSucceedFrag extends FormFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(false, "投资成功", null);
		viewHolder.form_tv_info.setText("投资成功");
		viewHolder.form_btn_commit.setText("返回首页");
		setFields();
	}

	@Override
	protected void commit(String[] values) {
		// Sets the app-wide isHome flag before pushing MainTabAct. The flags bring a running
		// MainTabAct to the front and clear the activities above it, and the pop then closes this
		// screen.
		MyApplication.getInstance().isHome = true;
		ActivityUtils.push(getActivity(), MainTabAct.class, new Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
		ActivityUtils.pop(getActivity());
	}
}
