// View holder of layout do_invest_layout.xml: its views by id (filled by ReflectUtils.injectViewHolder).
package com.rd.yxjf.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Do_invest_layout {
	public TextView invest_min;
	public TextView invest_center;
	public TextView invest_max;
	public TextView available_balance;
	public EditText input_amount_edit;
	/**
	 * The red_packet, experience and up_rate groups each have an item row with label and arrow
	 * views, plus a separate amount row with its text.
	 */
	public LinearLayout red_packet_item;
	public TextView red_packet_label;
	public TextView red_packet_arrow;
	public LinearLayout red_packet_amount_item;
	public TextView red_packet_amount_tv;
	public LinearLayout experience_item;
	public TextView experience_label;
	public TextView experience_arrow;
	public LinearLayout experience_amount_item;
	public TextView experience_amount_tv;
	public LinearLayout up_rate_item;
	public TextView up_rate_label;
	public TextView up_rate_arrow;
	public LinearLayout up_rate_amount_item;
	public TextView up_rate_amount_tv;
	public LinearLayout bond_discount_item;
	public TextView bond_discount_money;
	/**
	 * earning_money and pay_actual are texts, and pay_commit_btn is the holder's only button.
	 */
	public TextView earning_money;
	public TextView pay_actual;
	public Button pay_commit_btn;
	/**
	 * rootView has no setter here, so getRootView returns whatever the filling code put into it.
	 */
	private View rootView;

	public View getRootView() {
		return rootView;
	}
}
