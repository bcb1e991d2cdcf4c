package com.rd.app.activity.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.rd.app.utils.AppTools;
import com.rd.yxjf.viewholder.Frag_form;

/**
 * A form of up to three fields (hints given, the others hidden) and a commit button.
 */
public abstract class FormFrag extends BasicFragment<Frag_form> {

	/** Called on commit with the fields' texts when none is empty. */
	protected abstract void commit(String[] values);

	/** Shows one field per hint; an empty field is refused with its hint as a toast. */
	protected void setFields(final String... hints) {
		final EditText[] fields = { viewHolder.form_et_1, viewHolder.form_et_2, viewHolder.form_et_3 };
		for (int i = 0; i < fields.length; i++) {
			fields[i].setVisibility(i < hints.length ? View.VISIBLE : View.GONE);
			fields[i].setHint(i < hints.length ? hints[i] : null);
		}
		viewHolder.form_btn_commit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String[] values = new String[hints.length];
				for (int i = 0; i < hints.length; i++) {
					values[i] = fields[i].getText().toString().trim();
					if (TextUtils.isEmpty(values[i])) {
						AppTools.toast(hints[i]);
						return;
					}
				}
				commit(values);
			}
		});
	}
}
