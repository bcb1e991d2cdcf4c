/*
 * A bank picker built as ChooseCityFrag, with the title and string array changed to the bank list.
 */
package com.rd.app.activity.fragment.account.bank;

import com.rd.app.activity.fragment.account.ChooseCityFrag;
import com.rd.yxjf.R;

/**
 * 选择银行: as ChooseCityFrag, over the banks.
 */
public class ChooseBankFrag extends ChooseCityFrag {

	{
		title = "选择银行";
		array = R.array.bank_names;
	}
}
