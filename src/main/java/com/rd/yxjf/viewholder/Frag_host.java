/*
 * Holds the FrameLayout host_fl and the root view of frag_host.xml, both null until assigned.
 */
package com.rd.yxjf.viewholder;

import android.view.View;
import android.widget.FrameLayout;

/**
 * View holder of layout frag_host.xml: the place of a screen hosted inside another.
 */
public class Frag_host {
	public FrameLayout host_fl;
	private View rootView;

	public View getRootView() {
		return rootView;
	}
}
