/*
 * Hands CouponPickFrag what it needs to list and pick red packets: an adapter over the list, and
 * each packet's id, money value and choose flag. The flag is read from and written to the bean
 * itself.
 */
package com.rd.app.activity.fragment.invest;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.rd.act.adapter.RedPacketAdapter;
import com.rd.app.bean.r.RRedpacketBean;

import java.util.List;

public class InvestRedPacketFrag extends CouponPickFrag<RRedpacketBean> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		create("选择红包", false);
	}

	protected BaseAdapter adapter(List<RRedpacketBean> list) {
		return new RedPacketAdapter(getActivity(), list, 1);
	}

	protected long id(RRedpacketBean bean) {
		return bean.getId();
	}

	protected double value(RRedpacketBean bean) {
		return bean.getMoney();
	}

	protected int choose(RRedpacketBean bean) {
		return bean.getChoose();
	}

	/**
	 * The pick is stored on the bean, so the list itself holds which packets are selected.
	 */
	protected void choose(RRedpacketBean bean, int choose) {
		bean.setChoose(choose);
	}
}
