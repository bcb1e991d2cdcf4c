// View holder of layout frag_my_record.xml: its views by id (filled by ReflectUtils.injectViewHolder).
package com.rd.yxjf.viewholder;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.rd.app.customview.SimpleViewPagerIndicator;

public class Frag_my_record {
	/**
	 * A title bar and three texts named for time, amount and status.
	 */
	public RelativeLayout title_bar_rl;
	public TextView invest_time_tv;
	public TextView invest_amount_tv;
	public TextView invest_status_tv;
	/**
	 * An indicator and a ViewPager, the pair that SimpleViewPagerIndicator.setViewPager links.
	 */
	public SimpleViewPagerIndicator indicator;
	public ViewPager bottom_viewpager;
	private View rootView;

	public View getRootView() {
		return rootView;
	}
}
