/*
 * Opens the escrow account with a two-field form: the real name and the id card number. Both are
 * posted through the shared PwdUpdateFrag.save helper.
 */
package com.rd.app.activity.fragment.account;

import android.os.Bundle;

import com.rd.app.activity.fragment.FormFrag;

/**
 * 开通托管账户: real name and id number (account/openAccount.html).
 */
public class OpenPayAccountFrag extends FormFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "开通托管账户", null);
		setFields("请输入真实姓名", "请输入身份证号");
	}

	@Override
	protected void commit(String[] values) {
		// The values come in the order given to setFields, so values[0] is the name and values[1]
		// is the id number.
		PwdUpdateFrag.save(this, "account/openAccount.html", "开通成功", "real_name", values[0], "id_card", values[1]);
	}
}
