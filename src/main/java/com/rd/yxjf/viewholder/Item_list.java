/*
 * Holds the four texts of one list row, a title plus left, middle and right columns, each null
 * until assigned.
 */
package com.rd.yxjf.viewholder;

import android.view.View;
import android.widget.TextView;

/**
 * View holder of layout item_list.xml: a list row with a title over three columns.
 */
public class Item_list {
	public TextView item_tv_title;
	public TextView item_tv_left;
	public TextView item_tv_middle;
	public TextView item_tv_right;
	private View rootView;

	public View getRootView() {
		return rootView;
	}
}
