/*
 * Binds a list of RUpRateBean coupons to list rows in one of two modes chosen by from. In listing
 * mode each row's background follows the coupon status, and the row shows its remark and expiry
 * date. In selection mode each row shows a checkbox that reflects the bean's choose value. Row
 * views are built once by reflective view-holder injection and are then reused through the view
 * tag.
 */
package com.rd.act.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rd.app.bean.r.RUpRateBean;
import com.rd.app.utils.AppTools;
import com.rd.framework.reflection.ReflectUtils;
import com.rd.yxjf.R;
import com.rd.yxjf.viewholder.Item_uprate;

import java.util.List;

public class UpRateAdapter extends BaseAdapter {

	private int from = 0; // 0表示 优惠券列表 1表示优惠券选择
	private List<RUpRateBean> list;
	private Context context;

	public UpRateAdapter(Context context, List<RUpRateBean> list, int from) {
		this.from = from;
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list shows as an empty list instead of failing.
		return list == null ? 0 : list.size();
	}

	@Override
	public RUpRateBean getItem(int position) {
		// Assumes a non-null list and a position below getCount().
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids move when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Item_uprate holder = null;
		if (convertView == null) {
			// A holder is built only for a new row and stored as its tag; reused rows get the
			// holder back from the tag below.
			holder = (Item_uprate) ReflectUtils.injectViewHolder(
					Item_uprate.class, LayoutInflater.from(context), null);
			convertView = holder.getRootView();
			convertView.setTag(holder);
		}
		RUpRateBean bean = list.get(position);
		holder = (Item_uprate) convertView.getTag();
		holder.redpacket_tv_amount.setText(bean.getUp_apr()
				+ context.getString(R.string.home_percent));
		// In listing mode a status other than -1, 0, 1 or 2 sets no background, so a reused row
		// keeps its earlier one.
		if (from == 0) {
			if (bean.getStatus() == -1)// -1已过期
				holder.uprate_all.setBackgroundResource(R.drawable.overdue);
			else if (bean.getStatus() == 0)// 0未使用
				holder.uprate_all
						.setBackgroundResource(R.drawable.interest_rate);
			else if (bean.getStatus() == 1)// 1已使用
				holder.uprate_all.setBackgroundResource(R.drawable.used);
			else if (bean.getStatus() == 2)// 2已失效
				holder.uprate_all.setBackgroundResource(R.drawable.invalid);
			holder.redpacket_tv_title.setText(bean.getRemark());
			// expired_time is treated as seconds and scaled to milliseconds, so 1,500,000,000
			// becomes 1,500,000,000,000 before formatting.
			holder.redpacket_tv_time.setText(context
					.getString(R.string.expiration_time)
					+ AppTools.timestampTotime(
							bean.getExpired_time().longValue() * 1000,
							"yyyy/MM/dd"));
			holder.redpacket_ck_select.setVisibility(View.GONE);
		} else {// 选择
			// A choose of 0 leaves the box unchecked, and any other value checks it.
			holder.redpacket_ck_select.setChecked(bean.getChoose() == 0 ? false
					: true);
			holder.uprate_all.setBackgroundResource(R.drawable.interest_rate);
			holder.redpacket_ck_select.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

}
