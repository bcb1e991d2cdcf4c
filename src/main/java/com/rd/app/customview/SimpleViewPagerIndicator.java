/*
 * Builds one clickable TextView per title with setTitles and keeps the colour of the current title
 * in step with a ViewPager. A tap goes through setCurrentItem, which recolours the titles and
 * turns the pager. A swipe reaches the pager's listener, which recolours them and tells the
 * listener set with setOnPageChangeListener. Call setTitles before any highlighting, since
 * highlight only colours children that already exist.
 */
package com.rd.app.customview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tab titles over a ViewPager: a tap on a title turns the pager, and the title of the
 * page shown is highlighted.
 */
public class SimpleViewPagerIndicator extends LinearLayout {

	public interface OnPageChangeListener {
		void onPageSelected(int position);
	}

	private static final int NORMAL = Color.DKGRAY;
	private static final int SELECTED = Color.rgb(0xE0, 0x4B, 0x2B);

	private ViewPager viewPager;
	private OnPageChangeListener listener;

	public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setTitles(String[] titles) {
		removeAllViews();
		for (int i = 0; titles != null && i < titles.length; i++) {
			// Copied into a final local so each click listener keeps its own index.
			final int position = i;
			TextView title = new TextView(getContext());
			title.setText(titles[i]);
			title.setGravity(Gravity.CENTER);
			title.setTextColor(NORMAL);
			title.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					setCurrentItem(position);
				}
			});
			// Width 0 with weight 1 gives every title an equal share of the row.
			addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		// Replaces any page listener the pager already had, so this indicator becomes its only
		// one.
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				highlight(position);
				if (listener != null) {
					listener.onPageSelected(position);
				}
			}
		});
	}

	public void setCurrentItem(int position) {
		highlight(position);
		if (viewPager != null) {
			viewPager.setCurrentItem(position);
		}
	}

	public void setOnPageChangeListener(OnPageChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Colours the child at position and greys the rest, e.g. position 1 of three titles colours
	 * the second; a position outside the titles leaves all of them grey.
	 */
	private void highlight(int position) {
		for (int i = 0; i < getChildCount(); i++) {
			((TextView) getChildAt(i)).setTextColor(i == position ? SELECTED : NORMAL);
		}
	}
}
