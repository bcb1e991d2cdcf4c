/*
 * Adds a bank card. The bank and city fields cannot be typed into: tapping either opens a chooser
 * screen for a result. onActivityResult writes the chosen name back into the field that asked,
 * using the request code. commit posts the three values through PwdUpdateFrag.save.
 */
package com.rd.app.activity.fragment.account.bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.rd.app.activity.account.ChooseCityAct;
import com.rd.app.activity.account.bank.ChooseBankAct;
import com.rd.app.activity.fragment.FormFrag;
import com.rd.app.activity.fragment.account.PwdUpdateFrag;
import com.rd.framework.activity.ActivityUtils;

/**
 * 添加银行卡: bank and city chosen on their screens, and the card number (account/addBank.html).
 */
public class AddBankFrag extends FormFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "添加银行卡", null);
		setFields("请选择银行", "请选择城市", "请输入银行卡号");
		choose(viewHolder.form_et_1, ChooseBankAct.class, 1);
		choose(viewHolder.form_et_2, ChooseCityAct.class, 2);
	}

	/** The field shows the choice made on the screen it opens. */
	private void choose(EditText field, final Class<?> screen, final int requestCode) {
		// Without focus the keyboard never opens, so a tap reaches the click listener and the
		// value can only come from the chooser.
		field.setFocusable(false);
		field.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The request code is 1 for the bank and 2 for the city; onActivityResult uses it
				// to pick the field to fill.
				ActivityUtils.push(getActivity(), screen, new Intent(), requestCode);
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled chooser leaves the field unchanged; any code other than 1 fills the city
		// field.
		if (resultCode == Activity.RESULT_OK) {
			(requestCode == 1 ? viewHolder.form_et_1 : viewHolder.form_et_2).setText(data.getStringExtra("name"));
		}
	}

	@Override
	protected void commit(String[] values) {
		// values follow the setFields order: bank, city, card number.
		PwdUpdateFrag.save(this, "account/addBank.html", "添加成功", "bank", values[0], "city", values[1], "card_no", values[2]);
	}
}
