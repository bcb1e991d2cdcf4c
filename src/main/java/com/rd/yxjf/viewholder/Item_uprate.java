// View holder of layout item_uprate.xml: its views by id (filled by ReflectUtils.injectViewHolder).
package com.rd.yxjf.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Item_uprate {
	public TextView redpacket_tv_amount;
	public LinearLayout uprate_all;
	public TextView redpacket_tv_title;
	public TextView redpacket_tv_time;
	/**
	 * A CheckBox beside three texts for amount, title and time, and the LinearLayout uprate_all;
	 * all are null until assigned.
	 */
	public CheckBox redpacket_ck_select;
	private View rootView;

	public View getRootView() {
		return rootView;
	}
}
