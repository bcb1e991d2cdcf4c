// View holder of layout frag_trade_record.xml: its views by id (filled by ReflectUtils.injectViewHolder).
package com.rd.yxjf.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

public class Frag_trade_record {
	/**
	 * Four RelativeLayout rows named for invest records, returned money, charges and cash-outs,
	 * and auto tender; all are null until assigned.
	 */
	public RelativeLayout invest_record_item;
	public RelativeLayout return_money_item;
	public RelativeLayout charge_cashed_item;
	public RelativeLayout tender_auto_item;
	private View rootView;

	public View getRootView() {
		return rootView;
	}
}
