package com.rd.act.adapter;

import android.content.Context;

import com.rd.app.bean.r.RMyTransferBean;
import com.rd.app.utils.MathUtils;
import com.rd.yxjf.viewholder.Item_list;

import java.util.List;

/**
 * Rows of the user's transferable bonds, each with the discount range the platform allows.
 */
public class CanTransferAdapter extends ListRowAdapter<RMyTransferBean> {

	private double aprHigh;
	private double aprLow;

	public CanTransferAdapter(Context context, List<RMyTransferBean> list) {
		super(context, list);
	}

	public void notifyDataSetChanged(double aprHigh, double aprLow) {
		this.aprHigh = aprHigh;
		this.aprLow = aprLow;
		notifyDataSetChanged();
	}

	@Override
	protected void bind(Item_list holder, RMyTransferBean bean) {
		holder.item_tv_title.setText(bean.getName());
		holder.item_tv_left.setText(MathUtils.getNumberString(bean.getMoney()));
		holder.item_tv_middle.setText(bean.getRemain_period() + "/" + bean.getPeriod() + "期");
		holder.item_tv_right.setText("折让" + aprLow + "%~" + aprHigh + "%");
	}
}
