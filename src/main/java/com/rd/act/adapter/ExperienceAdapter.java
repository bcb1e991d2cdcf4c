package com.rd.act.adapter;

import android.content.Context;

import com.rd.app.bean.r.RExperienceBean;

import java.util.List;

/**
 * Experience coupon rows: `from` 0 the list, 1 the picker.
 */
public class ExperienceAdapter extends CouponAdapter<RExperienceBean> {

	public ExperienceAdapter(Context context, List<RExperienceBean> list, int from) {
		super(context, list, from);
	}

	protected String amount(RExperienceBean bean) {
		return bean.getMoney() + "元";
	}

	protected int status(RExperienceBean bean) {
		return Integer.parseInt(bean.getStatus());
	}

	protected String remark(RExperienceBean bean) {
		return bean.getRemark();
	}

	protected Long expiredTime(RExperienceBean bean) {
		return bean.getExpired_time();
	}

	protected int choose(RExperienceBean bean) {
		return bean.getChoose();
	}
}
