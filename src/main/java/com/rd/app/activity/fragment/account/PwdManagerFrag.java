/*
 * Builds the password menu out of RowsFrag rows. Plain rows open their screen directly. Rows
 * wrapped by pay() open the same screens marked for the pay password, so one screen serves both
 * the login and the pay case.
 */
package com.rd.app.activity.fragment.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.app.activity.account.ForgetPwdAct;
import com.rd.app.activity.account.PayPasswordConfirmAct;
import com.rd.app.activity.account.PwdUpdateAct;
import com.rd.app.activity.fragment.RowsFrag;
import com.rd.framework.activity.ActivityUtils;

/**
 * 密码管理: rows to change the login or pay password, set the pay password, or find it again.
 */
public class PwdManagerFrag extends RowsFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "密码管理", null);
		addRow("修改登录密码", PwdUpdateAct.class);
		// PwdUpdateAct is reused here, and the "pay" extra makes PwdUpdateFrag send type "pay"
		// instead of its default "login".
		addRow("修改交易密码", pay(PwdUpdateAct.class));
		addRow("设置交易密码", PayPasswordConfirmAct.class);
		addRow("找回交易密码", pay(ForgetPwdAct.class));
	}

	/** Opens the screen with extra type "pay". */
	private View.OnClickListener pay(final Class<?> screen) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each click builds a new Intent, so the only extra the opened screen gets is type
				// "pay".
				ActivityUtils.push(getActivity(), screen, new Intent().putExtra("type", "pay"));
			}
		};
	}
}
