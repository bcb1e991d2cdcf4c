/*
 * Saves the auto-invest rule with a two-field form: the amount per tender and the lowest annual
 * rate. The values are posted through PwdUpdateFrag.save.
 */
package com.rd.app.activity.fragment.invest;

import android.os.Bundle;

import com.rd.app.activity.fragment.FormFrag;
import com.rd.app.activity.fragment.account.PwdUpdateFrag;

/**
 * 修改自动投标: each tender's amount and the lowest apr (invest/autoInvestSave.html).
 */
public class AutoInvestUpdateFrag extends FormFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "修改自动投标", null);
		setFields("请输入每次投标金额", "请输入最低年化利率");
	}

	@Override
	protected void commit(String[] values) {
		// Both values are sent as typed strings, under the names money and apr that
		// AutoInvestShowFrag later reads back.
		PwdUpdateFrag.save(this, "invest/autoInvestSave.html", "保存成功", "money", values[0], "apr", values[1]);
	}
}
