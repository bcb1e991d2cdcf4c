/*
 * Hosts MyMsgFrag and lets the fragment that registered itself through setSelectedFragment decide
 * whether a back press reaches the activity's default handling.
 */
package com.rd.app.activity.myrecord;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.Interface.BackHandledFragment;
import com.rd.app.activity.Interface.BackHandledInterface;
import com.rd.app.activity.fragment.myrecord.MyMsgFrag;

/**
 * @Description:我的消息
 */
public class MyMsgAct extends BasicFragmentActivity<MyMsgFrag> implements BackHandledInterface{
	@Override
	public void setSelectedFragment(BackHandledFragment selectedFragment) {
		this.selectedFragment = selectedFragment;
	}
	BackHandledFragment<?> selectedFragment;
	
	@Override
	public void onBackPressed() {
		// setSelectedFragment must be called before any back press; the default back behaviour
		// runs only when the fragment returns true.
		if (selectedFragment.onBackPressed()) {
			super.onBackPressed();
		}
	}
}
