package com.rd.app.activity.fragment.account;

import android.os.Bundle;

import com.rd.app.activity.account.BindEmailAct;
import com.rd.app.activity.account.OpenAccountAct;
import com.rd.app.activity.account.PwdManagerAct;
import com.rd.app.activity.fragment.RowsFrag;

/**
 * 账户安全: rows to the passwords, the e-mail and the custody account.
 */
public class AccountSafeFrag extends RowsFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "账户安全", null);
		addRow("密码管理", PwdManagerAct.class);
		addRow("绑定邮箱", BindEmailAct.class);
		addRow("开通托管账户", OpenAccountAct.class);
	}
}
