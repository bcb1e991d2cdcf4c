/*
 * Holds frag_rows.xml's info text and the LinearLayout that takes the rows, both null until
 * assigned.
 */
package com.rd.yxjf.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View holder of layout frag_rows.xml: figures over a column of rows.
 */
public class Frag_rows {
	public TextView rows_tv_info;
	public LinearLayout rows_ll;
	private View rootView;

	public View getRootView() {
		return rootView;
	}
}
