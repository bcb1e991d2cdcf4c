/*
 * Takes an amount and hands the payment to a server web page rather than posting it. commit wraps
 * the amount as the request and calls pay. pay builds the page address from the path and the
 * request and opens it in WebViewMarkAct. Subclasses reuse pay with their own title, path and
 * request.
 */
package com.rd.app.activity.fragment.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;

import com.rd.app.activity.common.WebViewMarkAct;
import com.rd.app.activity.fragment.FormFrag;
import com.rd.app.net.NetUtils;
import com.rd.framework.activity.ActivityUtils;

import java.util.Collections;

/** 充值: an amount paid in through the page account/recharge.html; WithdrawFrag and FBuyFrag are the same form. */
public class RechargeFrag extends FormFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "充值", null);
		setFields("请输入充值金额");
		// Number input with the decimal flag allows entries such as "12.5" but no minus sign.
		viewHolder.form_et_1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
	}

	@Override
	protected void commit(String[] values) {
		// The request has the single field money, holding the text exactly as typed.
		pay("充值", "account/recharge.html", Collections.singletonMap("money", values[0]));
	}

	/** Opens WebViewMarkAct on the page of path with the request's fields. */
	protected void pay(String title, String path, Object request) {
		// The address is built by NetUtils.setWebUrl; WebViewMarkFrag later reads the title and
		// url extras back.
		ActivityUtils.push(getActivity(), WebViewMarkAct.class,
				new Intent().putExtra("title", title).putExtra("url", NetUtils.setWebUrl(path, request)));
	}
}
