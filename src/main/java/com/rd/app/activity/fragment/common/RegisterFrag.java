/*
 * Registers in two steps on one form: the phone and code fields are shown first, then only the
 * password field. step2 records the step, and show switches the visible fields to match it. The
 * commit button does different work depending on step2: on step 1 it only checks the fields and
 * moves on, on step 2 it posts everything. After a successful register it logs in through
 * NewLoginFrag.logIn.
 */
package com.rd.app.activity.fragment.common;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.rd.app.activity.Interface.BackHandledFragment;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.yxjf.viewholder.Frag_form;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers in two steps: phone and code (user/sendCode.html), then a password
 * (user/register.html, which logs the new user in). Back on step 2 shows step 1.
 */
public class RegisterFrag extends BackHandledFragment<Frag_form> {

	/**
	 * False means step 1 (phone and code); true means step 2 (password).
	 */
	private boolean step2;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "注册", null);
		// A final local copy, so the anonymous listeners can use the view holder.
		final Frag_form h = viewHolder;
		h.form_et_1.setHint("请输入手机号");
		h.form_et_2.setHint("请输入验证码");
		h.form_et_3.setHint("请设置密码");
		h.form_et_3.setInputType(NewLoginFrag.PASSWORD);
		// The info text is turned into the 获取验证码 button.
		h.form_tv_info.setText("获取验证码");
		h.form_tv_info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the phone is needed to ask for a code; an empty phone just toasts its hint.
				if (!empty(h.form_et_1)) {
					NetUtils.send("user/sendCode.html", form("phone"), new EasyRequset(getActivity(), v) {
						@Override
						protected void onData(JSONObject data) {
							// No SMS here: the server answers the code.
							AppTools.toast("验证码：" + data.optString("code"));
						}
					});
				}
			}
		});
		h.form_btn_commit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Step 1 sends nothing: once both fields are filled, it only switches to step 2.
				if (!step2) {
					if (!empty(h.form_et_1) && !empty(h.form_et_2))
						show(true);
				} else if (!empty(h.form_et_3)) {
					// The hidden phone and code fields still hold their text, so all three values
					// are posted together.
					NetUtils.send("user/register.html", form("phone", "code", "pwd"), new EasyRequset(getActivity(), v) {
						@Override
						protected void onData(JSONObject data) throws JSONException {
							NewLoginFrag.logIn(data);
							// logIn closes the login screens; this screen's own activity is then
							// finished as well.
							activity.finish();
						}
					});
				}
			}
		});
		// Every visit starts at step 1, whatever step2 held before.
		show(false);
	}

	/** The fields phone, code, pwd (form_et_1..3) of the given names. */
	private Map<String, String> form(String... names) {
		// Names map to fields by position, so form("phone") reads form_et_1 and the order phone,
		// code, pwd must be kept.
		EditText[] fields = { viewHolder.form_et_1, viewHolder.form_et_2, viewHolder.form_et_3 };
		Map<String, String> form = new HashMap<String, String>();
		for (int i = 0; i < names.length; i++)
			form.put(names[i], fields[i].getText().toString().trim());
		return form;
	}

	/** True, with the field's hint toasted, when the field is empty. */
	private boolean empty(EditText field) {
		// Text made only of spaces counts as empty; for example "  " toasts the field's hint.
		boolean empty = field.getText().toString().trim().isEmpty();
		if (empty)
			AppTools.toast(field.getHint().toString());
		return empty;
	}

	/**
	 * On step 2 the info button and the first two fields are hidden and the password field is
	 * shown; step 1 is the reverse.
	 */
	private void show(boolean two) {
		step2 = two;
		int one = two ? View.GONE : View.VISIBLE;
		viewHolder.form_tv_info.setVisibility(one);
		viewHolder.form_et_1.setVisibility(one);
		viewHolder.form_et_2.setVisibility(one);
		viewHolder.form_et_3.setVisibility(two ? View.VISIBLE : View.GONE);
	}

	@Override
	public boolean onBackPressed() {
		// Returns true only on step 1; on step 2 it first returns the form to step 1 and then
		// returns false.
		boolean leave = !step2;
		show(false);
		return leave;
	}
}
