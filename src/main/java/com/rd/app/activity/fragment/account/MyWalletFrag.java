/*
 * Builds the wallet screen on top of the balance screen of AccountBalanceFrag. The superclass's
 * balance text is filled from the use_money field of its data. Four rows below it open the
 * recharge, withdraw, balance and bank card screens.
 */
package com.rd.app.activity.fragment.account;

import android.os.Bundle;

import com.rd.app.activity.account.AccountBalanceAct;
import com.rd.app.activity.account.RechargeAct;
import com.rd.app.activity.account.WithdrawAct;
import com.rd.app.activity.account.bank.BankAct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的钱包: the usable balance over rows to the money screens.
 */
public class MyWalletFrag extends AccountBalanceFrag {

	{
		// The title is set in an instance initializer, so it is already in place before any
		// lifecycle method of the superclass can read it.
		title = "我的钱包";
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		addRow("充值", RechargeAct.class);
		addRow("提现", WithdrawAct.class);
		addRow("账户余额", AccountBalanceAct.class);
		addRow("银行卡", BankAct.class);
	}

	@Override
	protected String text(JSONObject data) throws JSONException {
		return "可用余额：" + money(data, "use_money");
	}
}
