// View holder of layout borrow_description.xml: its views by id (filled by ReflectUtils.injectViewHolder).
package com.rd.yxjf.viewholder;

import android.view.View;
import android.webkit.WebView;

public class Borrow_description {
	/**
	 * The WebView with id content_web in that layout; it stays null until the holder is filled.
	 */
	public WebView content_web;
	private View rootView;

	public View getRootView() {
		return rootView;
	}
}
