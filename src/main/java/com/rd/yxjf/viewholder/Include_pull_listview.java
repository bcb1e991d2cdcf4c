// View holder of layout include_pull_listview.xml: its views by id (filled by ReflectUtils.injectViewHolder).
package com.rd.yxjf.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import library.PullToRefreshListView;

public class Include_pull_listview {
	/**
	 * The pull-to-refresh list that EasyRequset can take as its view, which ends its refresh when
	 * an answer comes.
	 */
	public PullToRefreshListView pl_listview;
	public RelativeLayout rl_parent;
	private View rootView;

	public View getRootView() {
		return rootView;
	}
}
