/*
 * Withdraws an amount through the same web page flow as RechargeFrag. On creation it loads the
 * usable balance and shows it under the field. commit refuses any amount above that balance and
 * otherwise opens account/cash.html.
 */
package com.rd.app.activity.fragment.account;

import android.os.Bundle;

import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;

import java.util.Collections;

import org.json.JSONObject;

/** 提现: an amount not above use_money, paid out through account/cash.html. */
public class WithdrawFrag extends RechargeFrag {

	/**
	 * Stays 0.0 until account/basic.html answers, so any positive amount is refused before then.
	 */
	private double useMoney;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "提现", null);
		setFields("请输入提现金额");
		NetUtils.send("account/basic.html", null, new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) {
				// The balance is kept in the field for the check in commit and is also shown,
				// formatted, to the user.
				useMoney = data.optDouble("use_money");
				viewHolder.form_tv_info.setText("可用余额：" + AppTools.scienceTurnNum(useMoney) + " 元");
			}
		});
	}

	@Override
	protected void commit(String[] values) {
		// With useMoney 100, "150" is refused and "100" or "99.5" goes on to the page.
		if (Double.parseDouble(values[0]) > useMoney) {
			AppTools.toast("提现金额不能大于可用余额");
		} else {
			pay("提现", "account/cash.html", Collections.singletonMap("money", values[0]));
		}
	}
}
