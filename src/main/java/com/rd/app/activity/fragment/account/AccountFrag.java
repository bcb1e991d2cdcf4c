package com.rd.app.activity.fragment.account;

import android.os.Bundle;

import com.google.gson.Gson;
import com.rd.app.activity.account.AccountSafeAct;
import com.rd.app.activity.account.MyWalletAct;
import com.rd.app.activity.bonus.MyDiscountAct;
import com.rd.app.activity.fragment.RowsFrag;
import com.rd.app.activity.invest.AutoInvestAct;
import com.rd.app.activity.myrecord.MyInvestRecordAct;
import com.rd.app.activity.myrecord.MyMsgAct;
import com.rd.app.activity.myrecord.MyTransferRecordAct;
import com.rd.app.activity.trade.TradeRecordAct;
import com.rd.app.bean.r.RAccountBean;
import com.rd.app.custom.MyApplication;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.MathUtils;

import org.json.JSONObject;

/**
 * The account tab: the user's figures (account/basic.html, loaded each time the tab shows) over rows
 * to the account's screens.
 */
public class AccountFrag extends RowsFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(false, "我的账户", null);
		addRow("我的钱包", MyWalletAct.class);
		addRow("交易记录", TradeRecordAct.class);
		addRow("投资记录", MyInvestRecordAct.class);
		addRow("转让记录", MyTransferRecordAct.class);
		addRow("我的优惠", MyDiscountAct.class);
		addRow("我的消息", MyMsgAct.class);
		addRow("自动投标", AutoInvestAct.class);
		addRow("账户安全", AccountSafeAct.class);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!isHidden()) {
			load();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			load();
		}
	}

	/** Loads the figures again; only while logged in, as a logged-out request opens LoginAct. */
	private void load() {
		if (!MyApplication.getInstance().isLand) {
			return;
		}
		NetUtils.send("account/basic.html", null, new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) {
				RAccountBean bean = new Gson().fromJson(data.toString(), RAccountBean.class);
				viewHolder.rows_tv_info.setText("账户总额 " + MathUtils.getNumberString(bean.getTotal()) + "\n可用余额 "
						+ MathUtils.getNumberString(bean.getUse_money()) + "\n待收金额 " + MathUtils.getNumberString(bean.getCollection())
						+ "\n累计收益 " + bean.getEarn_amount() + "\n未读消息 " + bean.getUn_read_count());
			}
		});
	}
}
