/*
 * Holds the views of a form screen, named by their ids: one info text, three inputs and a commit
 * button, each null until assigned.
 */
package com.rd.yxjf.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * View holder of layout frag_form.xml: a text, up to three fields and a commit button.
 */
public class Frag_form {
	public TextView form_tv_info;
	public EditText form_et_1;
	public EditText form_et_2;
	public EditText form_et_3;
	public Button form_btn_commit;
	private View rootView;

	public View getRootView() {
		return rootView;
	}
}
