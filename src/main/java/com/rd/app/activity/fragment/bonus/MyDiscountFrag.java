/*
 * The discounts menu: three RowsFrag rows open the red packet, experience coupon and rate coupon
 * lists.
 */
package com.rd.app.activity.fragment.bonus;

import android.os.Bundle;

import com.rd.app.activity.bonus.ExperienceAct;
import com.rd.app.activity.bonus.RedPacketAct;
import com.rd.app.activity.bonus.UpRateAct;
import com.rd.app.activity.fragment.RowsFrag;

public class MyDiscountFrag extends RowsFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "我的优惠", null);
		addRow("我的红包", RedPacketAct.class);
		addRow("我的体验券", ExperienceAct.class);
		addRow("我的加息券", UpRateAct.class);
	}
}
