// View holder of layout frag_risk.xml: static text only, so just its root view.
package com.rd.yxjf.viewholder;

import android.view.View;

public class Frag_risk {
	/**
	 * The only view kept; getRootView returns it, and it is null until assigned.
	 */
	private View rootView;

	public View getRootView() {
		return rootView;
	}
}
