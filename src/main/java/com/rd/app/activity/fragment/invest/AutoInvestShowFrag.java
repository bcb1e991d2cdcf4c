/*
 * Shows the user's auto-invest rule in the rows info text. It reloads the rule in onResume, so
 * changes saved on the edit screen appear when the user comes back. The title is a protected field
 * that subclasses replace.
 */
package com.rd.app.activity.fragment.invest;

import android.os.Bundle;

import com.rd.app.activity.fragment.RowsFrag;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自动投标规则: the user's rule (invest/autoInvest.html) or that there is none, loaded each time the screen shows.
 */
public class AutoInvestShowFrag extends RowsFrag {

	/**
	 * It is read only in onActivityCreated, so a subclass must set it earlier, as AutoInvestFrag
	 * does in its initializer.
	 */
	protected String title = "自动投标规则";

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, title, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		NetUtils.send("invest/autoInvest.html", null, new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				// optJSONObject gives null when rule is missing or is not an object; both cases
				// show 尚未设置自动投标.
				JSONObject rule = data.optJSONObject("rule");
				// Once rule exists, getDouble throws if money or apr is missing, and the text is
				// then left unchanged.
				viewHolder.rows_tv_info.setText(rule == null ? "尚未设置自动投标" : "每次投标金额：" + MathUtils.getNumberString(rule.getDouble("money"))
						+ "元\n最低年化利率：" + AppTools.scienceTurnNum(rule.getDouble("apr")) + "%");
			}
		});
	}
}
