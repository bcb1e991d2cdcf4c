/*
 * Picks experience coupons for an investment through CouponPickFrag in multi mode. It maps the
 * bean's id, money and choose flag into the hooks the picker needs.
 */
package com.rd.app.activity.fragment.invest;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.rd.act.adapter.ExperienceAdapter;
import com.rd.app.bean.r.RExperienceBean;

import java.util.List;

public class InvestExperienceFrag extends CouponPickFrag<RExperienceBean> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Multi mode, so the result is "ids" and "sum" rather than "rate" and "id".
		create("选择体验券", false);
	}

	protected BaseAdapter adapter(List<RExperienceBean> list) {
		// Mode 1, unlike the 0 used by the plain list in ExperienceFrag.
		return new ExperienceAdapter(getActivity(), list, 1);
	}

	protected long id(RExperienceBean bean) {
		return bean.getId();
	}

	protected double value(RExperienceBean bean) {
		// The coupon's money is what the picker adds into sum and checks against redMoney.
		return bean.getMoney();
	}

	protected int choose(RExperienceBean bean) {
		return bean.getChoose();
	}

	protected void choose(RExperienceBean bean, int choose) {
		bean.setChoose(choose);
	}
}
