package com.rd.app.activity.fragment.account;

import android.os.Bundle;

import com.rd.app.activity.fragment.RowsFrag;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.MathUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户余额: figures of account/basic.html, loaded each time the screen shows.
 */
public class AccountBalanceFrag extends RowsFrag {

	protected String title = "账户余额";

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, title, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		NetUtils.send("account/basic.html", null, new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				viewHolder.rows_tv_info.setText(text(data));
			}
		});
	}

	protected String text(JSONObject data) throws JSONException {
		return "账户总额：" + money(data, "total") + "\n可用余额：" + money(data, "use_money") + "\n冻结金额："
				+ money(data, "no_use_money") + "\n待收金额：" + money(data, "collection");
	}

	protected static String money(JSONObject data, String key) throws JSONException {
		return MathUtils.getNumberString(data.getDouble(key)) + "元";
	}
}
