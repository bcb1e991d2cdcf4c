package com.rd.act.adapter;

import android.content.Context;

import com.rd.app.bean.r.RBondBena;
import com.rd.app.utils.MathUtils;
import com.rd.yxjf.viewholder.Item_list;

import java.util.List;

/**
 * Bond rows: name; yearly rate, discount, principal still on sale.
 */
public class BondListAdapter extends ListRowAdapter<RBondBena> {

	public BondListAdapter(Context context, List<RBondBena> list) {
		super(context, list);
	}

	@Override
	protected void bind(Item_list holder, RBondBena bean) {
		holder.item_tv_title.setText(bean.getName());
		holder.item_tv_left.setText(bean.getApr() + "%");
		holder.item_tv_middle.setText("折让" + bean.getBond_apr() + "%");
		holder.item_tv_right.setText("剩余" + MathUtils.getNumberString(bean.getRemain_money()));
	}
}
