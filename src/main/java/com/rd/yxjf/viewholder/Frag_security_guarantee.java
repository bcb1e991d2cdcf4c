// View holder of layout frag_security_guarantee.xml: static text only, so just its root view.
package com.rd.yxjf.viewholder;

import android.view.View;

public class Frag_security_guarantee {
	/**
	 * The only view kept; getRootView returns it, and it is null until assigned.
	 */
	private View rootView;

	public View getRootView() {
		return rootView;
	}
}
