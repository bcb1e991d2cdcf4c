/*
 * Fills in CouponPickFrag for up-rate coupons, handing it an UpRateAdapter and reading each
 * coupon's id, added rate and choose flag from the bean.
 */
package com.rd.app.activity.fragment.invest;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.rd.act.adapter.UpRateAdapter;
import com.rd.app.bean.r.RUpRateBean;

import java.util.List;

public class InvestUpRateFrag extends CouponPickFrag<RUpRateBean> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		create("选择加息券", true);
	}

	protected BaseAdapter adapter(List<RUpRateBean> list) {
		return new UpRateAdapter(getActivity(), list, 1);
	}

	protected long id(RUpRateBean bean) {
		return bean.getId();
	}

	protected double value(RUpRateBean bean) {
		// The value given here is a rate in percent, not an amount of money as in
		// InvestRedPacketFrag.
		return bean.getUp_apr();
	}

	protected int choose(RUpRateBean bean) {
		return bean.getChoose();
	}

	protected void choose(RUpRateBean bean, int choose) {
		bean.setChoose(choose);
	}
}
