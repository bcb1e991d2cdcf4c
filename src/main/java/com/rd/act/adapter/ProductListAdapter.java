package com.rd.act.adapter;

import android.content.Context;

import com.rd.app.bean.r.RInvestBean;
import com.rd.app.utils.MathUtils;
import com.rd.yxjf.viewholder.Item_list;

import java.util.List;

/**
 * Borrow rows: name; yearly rate, term, amount still open.
 */
public class ProductListAdapter extends ListRowAdapter<RInvestBean> {

	public ProductListAdapter(Context context, List<RInvestBean> list) {
		super(context, list);
	}

	@Override
	protected void bind(Item_list holder, RInvestBean bean) {
		holder.item_tv_title.setText(bean.getName());
		holder.item_tv_left.setText(bean.getApr() + "%");
		holder.item_tv_middle.setText(bean.getTime_limit() + (bean.getIs_day() == 1 ? "天" : "个月"));
		holder.item_tv_right.setText("剩余" + MathUtils.getNumberString(bean.getAccount_wait()));
	}
}
