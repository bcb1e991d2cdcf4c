/*
 * Adds two password fields and a forget link to AppDialog's layout, between the hint and the
 * buttons. The directional password starts GONE. getPsw and getPayPsw read the typed text, which
 * is empty when nothing was typed. The Holder hands out the ensure button so a caller can reach
 * it.
 */
package com.rd.core.view.self.popup;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The payment dialog: the pay password, the directional password of a directional borrow
 * (hidden until setPswEditVisible), and a link to reset a forgotten pay password.
 */
public class PayDialog extends AppDialog {

	private EditText psw;
	private EditText payPsw;
	private TextView forget;
	private Holder holder = new Holder();

	public static class Holder {
		public TextView dia_tv_ensuere;
	}

	public PayDialog(Context context, int style) {
		super(context, style);
		context = getContext(); // the dialog's own theme: its views are readable on its panel
		psw = new EditText(context);
		psw.setHint("请输入定向密码");
		psw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		psw.setVisibility(View.GONE);
		payPsw = new EditText(context);
		payPsw.setHint("请输入交易密码");
		payPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		forget = new TextView(context);
		forget.setText("忘记交易密码？");
		// Each insert pushes the button row down, so after these three the order is title, hint,
		// psw, payPsw, forget, buttons.
		layout.addView(psw, 2);
		layout.addView(payPsw, 3);
		layout.addView(forget, 4);
		// The holder's field is the same ensure button that AppDialog built, typed as a TextView.
		holder.dia_tv_ensuere = getEnsure();
	}

	public String getPsw() {
		return psw.getText().toString();
	}

	public String getPayPsw() {
		return payPsw.getText().toString();
	}

	public void setPswEditVisible(boolean visible) {
		psw.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setForgetTvListener(View.OnClickListener listener) {
		forget.setOnClickListener(listener);
	}

	public Holder getHolder() {
		return holder;
	}
}
