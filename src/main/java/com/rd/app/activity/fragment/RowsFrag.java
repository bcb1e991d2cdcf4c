package com.rd.app.activity.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.rd.framework.activity.ActivityUtils;
import com.rd.yxjf.viewholder.Frag_rows;

/**
 * A screen of figures (rows_tv_info) over rows that each open a screen or do one thing.
 */
public class RowsFrag extends BasicFragment<Frag_rows> {

	protected TextView addRow(String text, View.OnClickListener listener) {
		TextView row = new TextView(getActivity());
		row.setText(text);
		row.setPadding(32, 32, 32, 32);
		row.setOnClickListener(listener);
		viewHolder.rows_ll.addView(row);
		return row;
	}

	protected TextView addRow(String text, final Class<? extends Activity> screen) {
		return addRow(text, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), screen);
			}
		});
	}
}
