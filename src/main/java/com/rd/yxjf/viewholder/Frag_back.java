// View holder of layout frag_back.xml: its views by id (filled by ReflectUtils.injectViewHolder).
package com.rd.yxjf.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class Frag_back {
	/**
	 * rootView is private with no setter, so getRootView returns what the filling code put there.
	 */
	public EditText back_et_content;
	public TextView back_tv_num;
	private View rootView;

	public View getRootView() {
		return rootView;
	}
}
