/*
 * Lists the user's recharges page by page through PageListFrag. It reuses the withdrawal row bean
 * and adapter.
 */
package com.rd.app.activity.fragment.account;

import android.widget.BaseAdapter;

import com.rd.act.adapter.CashRecordAdapter;
import com.rd.app.activity.fragment.PageListFrag;
import com.rd.app.bean.r.RCashRecordBean;

/** The user's recharges, in the rows of the withdrawals (same fields). */
public class RechargeTabContent extends PageListFrag<RCashRecordBean> {

	@Override
	protected String path() {
		return "account/rechargeLogList.html";
	}

	@Override
	protected String listKey() {
		// Name of the array in the answer that holds the records; the other list screens each use
		// their own key.
		return "recharge_log_list";
	}

	@Override
	protected Class<RCashRecordBean> beanClass() {
		return RCashRecordBean.class;
	}

	@Override
	protected BaseAdapter createAdapter() {
		// mData is the superclass's list that the pages load into, so the adapter shows rows as
		// they arrive.
		return new CashRecordAdapter(getActivity(), mData);
	}
}
