// View holder of layout frag_security_list.xml: its views by id (filled by ReflectUtils.injectViewHolder).
package com.rd.yxjf.viewholder;

import android.support.v4.view.ViewPager;
import android.view.View;
import com.rd.app.customview.SimpleViewPagerIndicator;

public class Frag_security_list {
	/**
	 * The indicator and the list_vp_list pager that SimpleViewPagerIndicator.setViewPager links,
	 * both null until assigned.
	 */
	public SimpleViewPagerIndicator indicator;
	public ViewPager list_vp_list;
	private View rootView;

	public View getRootView() {
		return rootView;
	}
}
