/*
 * Screen for InvestSucceedFrag that consumes the hardware back key, so the default back handling
 * does not run.
 */
package com.rd.app.activity.invest;

import android.view.KeyEvent;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.invest.InvestSucceedFrag;

/**
 * 投资成功
 */
public class InvestSucceedAct extends BasicFragmentActivity<InvestSucceedFrag> {
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every other key returns false without calling super, so it is reported as unhandled.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			return true;
		return false;
	}
}
