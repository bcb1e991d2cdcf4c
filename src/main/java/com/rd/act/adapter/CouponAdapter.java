package com.rd.act.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.utils.AppTools;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.yxjf.R;
import com.rd.yxjf.viewholder.Item_uprate;

import java.util.List;

/**
 * Coupon rows drawn as UpRateAdapter draws its own: `from` 0 is the coupon list with each state's
 * background, any other value the picker with a check box.
 */
public abstract class CouponAdapter<T> extends BaseAdapter {

	private int from;
	private List<T> list;
	private Context context;

	public CouponAdapter(Context context, List<T> list, int from) {
		this.from = from;
		this.list = list;
		this.context = context;
	}

	protected abstract String amount(T bean);

	/** -1 expired, 0 unused, 1 used, 2 invalid. */
	protected abstract int status(T bean);

	protected abstract String remark(T bean);

	protected abstract Long expiredTime(T bean);

	protected abstract int choose(T bean);

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			Item_uprate holder = (Item_uprate) ReflectUtils.injectViewHolder(Item_uprate.class, LayoutInflater.from(context), null);
			convertView = holder.getRootView();
			convertView.setTag(holder);
		}
		T bean = list.get(position);
		Item_uprate holder = (Item_uprate) convertView.getTag();
		holder.redpacket_tv_amount.setText(amount(bean));
		holder.redpacket_tv_title.setText(remark(bean));
		if (from == 0) {
			int[] backgrounds = { R.drawable.overdue, R.drawable.interest_rate, R.drawable.used, R.drawable.invalid };
			holder.uprate_all.setBackgroundResource(backgrounds[status(bean) + 1]);
			holder.redpacket_tv_time.setText(context.getString(R.string.expiration_time)
					+ AppTools.timestampTotime(expiredTime(bean) * 1000, "yyyy/MM/dd"));
			holder.redpacket_ck_select.setVisibility(View.GONE);
		} else {
			holder.redpacket_ck_select.setChecked(choose(bean) != 0);
			holder.uprate_all.setBackgroundResource(R.drawable.interest_rate);
			holder.redpacket_ck_select.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
