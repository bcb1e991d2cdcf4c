/*
 * Subclasses supply the adapter, the id, the value, and a choose flag getter and setter for their
 * bean. create does the rest: it marks the coupons that were picked before, toggles them on tap,
 * and returns the total on 确定. In single mode only one flag can be 1 at a time. The list is
 * changed in place, so the adapter shows the flags as soon as it is told to.
 */
package com.rd.app.activity.fragment.invest;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.yxjf.viewholder.Include_pull_listview;

import java.util.List;

/**
 * A coupon picker over extra "list": extra "ids" (or "id") are picked at first, a tap toggles a
 * coupon, 确定 pops with "ids" (comma list) and "sum", or with "rate" and "id" when single (one at
 * most). A sum above extra "redMoney" is refused.
 */
public abstract class CouponPickFrag<B> extends BasicFragment<Include_pull_listview> {

	protected abstract BaseAdapter adapter(List<B> list);

	protected abstract long id(B bean);

	/** Money, or the added rate. */
	protected abstract double value(B bean);

	/**
	 * The flag is 1 when the coupon is picked and 0 when it is not; the code uses no other values.
	 */
	protected abstract int choose(B bean);

	protected abstract void choose(B bean, int choose);

	/**
	 * Must be called by the subclass from onActivityCreated, after super, since it reads the
	 * intent and the view holder.
	 */
	protected void create(String title, final boolean single) {
		final Intent in = getActivity().getIntent();
		@SuppressWarnings("unchecked")
		final List<B> list = (List<B>) in.getSerializableExtra("list");
		// For ids "3,5" this is ",3,5,". Coupon 5 matches ",5," and coupon 35 does not. A missing
		// ids extra gives ",null,", which matches no numeric id.
		String picked = "," + (single ? in.getLongExtra("id", 0) : in.getStringExtra("ids")) + ",";
		for (B b : list)
			choose(b, picked.contains("," + id(b) + ",") ? 1 : 0);
		final BaseAdapter adapter = adapter(list);
		viewHolder.pl_listview.setAdapter(adapter);
		viewHolder.pl_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
				// The row position is one above the list index, so row 1 is list item 0.
				B bean = list.get(position - 1);
				int was = choose(bean);
				if (single)
					for (B b : list)
						choose(b, 0);
				// was is read before the clearing, so tapping the coupon that is already picked
				// unpicks it, even in single mode.
				choose(bean, 1 - was);
				adapter.notifyDataSetChanged();
			}
		});
		setHeader(true, title, "确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String ids = "";
				double sum = 0;
				long id = 0;
				for (B b : list)
					if (choose(b) == 1) {
						ids += (ids.isEmpty() ? "" : ",") + id(b);
						// For coupons worth 10 and 20, ids becomes "3,5" and sum 30.0; id keeps
						// the last picked, or 0 if none.
						sum += value(b);
						id = id(b);
					}
				// Without a redMoney extra the limit is Double.MAX_VALUE, so the sum is never
				// refused.
				if (sum > in.getDoubleExtra("redMoney", Double.MAX_VALUE)) {
					AppTools.toast("红包金额不能大于投资金额");
				} else {
					// In single mode sum is the one picked coupon's value, or 0 with none picked,
					// returned as rate.
					ActivityUtils.pop(getActivity(), single ? new Intent().putExtra("rate", sum).putExtra("id", id)
							: new Intent().putExtra("ids", ids).putExtra("sum", sum));
				}
			}
		});
	}
}
