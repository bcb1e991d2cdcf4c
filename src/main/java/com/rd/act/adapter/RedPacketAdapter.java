package com.rd.act.adapter;

import android.content.Context;

import com.rd.app.bean.r.RRedpacketBean;

import java.util.List;

/**
 * Red packet rows: `from` 0 the list, 1 the picker.
 */
public class RedPacketAdapter extends CouponAdapter<RRedpacketBean> {

	public RedPacketAdapter(Context context, List<RRedpacketBean> list, int from) {
		super(context, list, from);
	}

	protected String amount(RRedpacketBean bean) {
		return bean.getMoney() + "元";
	}

	protected int status(RRedpacketBean bean) {
		return bean.getStatus();
	}

	protected String remark(RRedpacketBean bean) {
		return bean.getRemark();
	}

	protected Long expiredTime(RRedpacketBean bean) {
		return bean.getExpired_time();
	}

	protected int choose(RRedpacketBean bean) {
		return bean.getChoose();
	}
}
