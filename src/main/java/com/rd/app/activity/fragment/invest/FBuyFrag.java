/*
 * Invests in a borrow through the RechargeFrag web page flow. On creation it posts the borrow's id
 * and uuid to invest/toInvest.html. The answer supplies a session id and the lowest, remaining and
 * usable amounts shown under the field. commit adds the typed amount to the same request bean and
 * opens invest/doInvest.html with it.
 */
package com.rd.app.activity.fragment.invest;

import android.os.Bundle;

import com.google.gson.Gson;
import com.rd.app.activity.fragment.account.RechargeFrag;
import com.rd.app.bean.r.RToInvestBean;
import com.rd.app.bean.s.SDoInvestBean;
import com.rd.app.bean.s.SToInvestBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;

import org.json.JSONObject;

/** 定期三方购买: an amount invested in the borrow of extras id/uuid through invest/doInvest.html. */
public class FBuyFrag extends RechargeFrag {

	/**
	 * Filled in stages: id and uuid on creation, the session id from toInvest's answer, and money
	 * in commit.
	 */
	private SDoInvestBean sBean = new SDoInvestBean();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "定期三方购买", null);
		setFields("请输入投资金额");
		SToInvestBean toBean = new SToInvestBean();
		// A missing id extra becomes 0.
		toBean.setId(getActivity().getIntent().getIntExtra("id", 0));
		toBean.setUuid(getActivity().getIntent().getStringExtra("uuid"));
		sBean.setId(toBean.getId());
		sBean.setUuid(toBean.getUuid());
		NetUtils.send("invest/toInvest.html", toBean, new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) {
				RToInvestBean bean = new Gson().fromJson(data.toString(), RToInvestBean.class);
				// Until this answer arrives the session id stays unset, so a commit made sooner
				// sends the bean without it.
				sBean.setSession_id(bean.getSession_id());
				// The figures are concatenated as the bean returns them, so their number format
				// comes from the bean's types.
				viewHolder.form_tv_info.setText("起投 " + bean.getLowest_account() + " 元，剩余可投 "
						+ bean.getAccount_wait() + " 元，可用余额 " + bean.getUse_money() + " 元");
			}
		});
	}

	@Override
	protected void commit(String[] values) {
		sBean.setMoney(Double.parseDouble(values[0]));
		// The bean itself is the request handed to NetUtils.setWebUrl, so every field it holds
		// goes into the page address.
		pay("投资", "invest/doInvest.html", sBean);
	}
}
