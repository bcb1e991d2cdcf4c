// View holder of layout borrow_info.xml: its views by id (filled by ReflectUtils.injectViewHolder).
package com.rd.yxjf.viewholder;

import android.view.View;
import android.widget.LinearLayout;

public class Borrow_info {
	/**
	 * The LinearLayout with id image_container; it stays null until the holder is filled.
	 */
	public LinearLayout image_container;
	private View rootView;

	public View getRootView() {
		return rootView;
	}
}
