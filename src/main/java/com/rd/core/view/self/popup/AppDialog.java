/*
 * Builds the dialog's views in code: a vertical layout holding the title, the hint, and a row with
 * cancel followed by ensure. The setters fill texts and listeners. A button's listener has to
 * dismiss the dialog itself, since nothing here does.
 */
package com.rd.core.view.self.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a title, a hint, and an ensure and a cancel button.
 */
public class AppDialog extends Dialog {

	/**
	 * Its children sit at index 0 for the title, 1 for the hint and 2 for the button row;
	 * subclasses insert views by these indexes.
	 */
	protected LinearLayout layout;
	private TextView title;
	private TextView hint;
	private Button ensure;
	private Button cancel;

	public AppDialog(Context context, int style) {
		super(context, style);
		context = getContext(); // the dialog's own theme: its views are readable on its panel
		layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(40, 40, 40, 40);
		title = new TextView(context);
		hint = new TextView(context);
		layout.addView(title);
		layout.addView(hint);
		LinearLayout buttons = new LinearLayout(context);
		cancel = new Button(context);
		ensure = new Button(context);
		buttons.addView(cancel);
		buttons.addView(ensure);
		layout.addView(buttons);
		setContentView(layout);
	}

	public void setDialogTitle(String text) {
		title.setText(text);
	}

	public void setDialogHint(String text) {
		hint.setText(text);
	}

	/**
	 * The text and listener replace any earlier ones; until a listener is set the button does
	 * nothing.
	 */
	public void setDialogEnsuereListener(View.OnClickListener listener, String text) {
		ensure.setText(text);
		ensure.setOnClickListener(listener);
	}

	public void setDialogCanceListener(View.OnClickListener listener, String text) {
		cancel.setText(text);
		cancel.setOnClickListener(listener);
	}

	public void setDialogCancelShow(boolean show) {
		// GONE, unlike INVISIBLE, frees the cancel button's space in the row.
		cancel.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/** The ensure button, for a caller that keeps it unclickable while a request runs. */
	protected Button getEnsure() {
		return ensure;
	}
}
