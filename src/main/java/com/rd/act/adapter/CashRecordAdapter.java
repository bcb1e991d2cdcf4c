package com.rd.act.adapter;

import android.content.Context;

import com.rd.app.bean.r.RCashRecordBean;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.yxjf.viewholder.Item_list;

import java.util.List;

/**
 * Withdrawal rows: time; amount, fee, state.
 */
public class CashRecordAdapter extends ListRowAdapter<RCashRecordBean> {

	public CashRecordAdapter(Context context, List<RCashRecordBean> list) {
		super(context, list);
	}

	@Override
	protected void bind(Item_list holder, RCashRecordBean bean) {
		holder.item_tv_title.setText(AppTools.timestampTotime(bean.getAddtime() * 1000, "yyyy-MM-dd HH:mm"));
		holder.item_tv_left.setText(MathUtils.getNumberString(bean.getMoney()));
		holder.item_tv_middle.setText("手续费" + MathUtils.getNumberString(bean.getFee()));
		holder.item_tv_right.setText(bean.getStatus_name());
	}
}
