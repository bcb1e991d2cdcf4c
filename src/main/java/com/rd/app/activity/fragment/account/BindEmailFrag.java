package com.rd.app.activity.fragment.account;

import android.os.Bundle;

import com.rd.app.activity.fragment.FormFrag;

/**
 * 绑定邮箱 (user/bindEmail.html).
 */
public class BindEmailFrag extends FormFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "绑定邮箱", null);
		setFields("请输入邮箱");
	}

	@Override
	protected void commit(String[] values) {
		PwdUpdateFrag.save(this, "user/bindEmail.html", "绑定成功", "email", values[0]);
	}
}
