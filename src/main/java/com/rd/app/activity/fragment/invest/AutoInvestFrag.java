/*
 * Shows the auto-invest rule the same way as AutoInvestShowFrag, with a different title. Two rows
 * are added below it, leading to the rule screen and the edit screen.
 */
package com.rd.app.activity.fragment.invest;

import android.os.Bundle;

import com.rd.app.activity.invest.AutoInvestShowAct;
import com.rd.app.activity.invest.AutoInvestUpdateAct;

/**
 * 自动投标: the rule, as AutoInvestShowFrag, over rows to see and change it.
 */
public class AutoInvestFrag extends AutoInvestShowFrag {

	{
		// The field is set before the superclass's onActivityCreated reads it for the header.
		title = "自动投标";
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		addRow("自动投标规则", AutoInvestShowAct.class);
		addRow("修改自动投标", AutoInvestUpdateAct.class);
	}
}
