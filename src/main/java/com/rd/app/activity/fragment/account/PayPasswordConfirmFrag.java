/*
 * Sets the pay password with a two-field form. The two entries must match before the shared
 * PwdUpdateFrag.save helper posts them.
 */
package com.rd.app.activity.fragment.account;

import android.os.Bundle;

import com.rd.app.activity.fragment.FormFrag;
import com.rd.app.utils.AppTools;

/**
 * 设置交易密码: the password twice, the same (user/setPayPwd.html).
 */
public class PayPasswordConfirmFrag extends FormFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "设置交易密码", null);
		setFields("请输入交易密码", "请再次输入交易密码");
	}

	@Override
	protected void commit(String[] values) {
		// The check is an exact, case-sensitive String comparison; on a mismatch only the toast is
		// shown and nothing is sent.
		if (!values[0].equals(values[1])) {
			AppTools.toast("两次输入的密码不一致");
			return;
		}
		PwdUpdateFrag.save(this, "user/setPayPwd.html", "设置成功", "paypwd", values[0], "confirm_paypwd", values[1]);
	}
}
