/*
 * Builds two plain views in code: a hint dialog with one button, and the view a list shows when it
 * is empty.
 */
package com.rd.core.view.self.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GetDialog {

	/**
	 * A dialog with the hint and one button that calls listener.
	 */
	public Dialog getHintDialog(Context context, View.OnClickListener listener, String hint, boolean cancelable) {
		// The caller shows the dialog; the button only runs listener, so listener has to dismiss
		// the dialog if it should close.
		Dialog dialog = new Dialog(context);
		context = dialog.getContext(); // the dialog's own theme: its views are readable on its panel
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(40, 40, 40, 40);
		TextView text = new TextView(context);
		text.setText(hint);
		layout.addView(text);
		Button button = new Button(context);
		button.setText("确定");
		button.setOnClickListener(listener);
		layout.addView(button);
		dialog.setContentView(layout);
		// With cancelable false, neither the back key nor a tap outside closes it.
		dialog.setCancelable(cancelable);
		return dialog;
	}

	/**
	 * The view a list shows when it has nothing: the text, or 暂无数据 when it is empty.
	 */
	public View getEmptyView(Context context, String text) {
		TextView view = new TextView(context);
		// Both null and an empty string fall back to the default text.
		view.setText(text == null || text.length() == 0 ? "暂无数据" : text);
		view.setGravity(Gravity.CENTER);
		return view;
	}
}
