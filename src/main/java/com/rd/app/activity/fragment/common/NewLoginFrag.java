/*
 * Logs in with a two-field form. Two text rows under the form open registration and password
 * recovery. commit posts the user name and password. On success logIn stores the session, and
 * RegisterFrag calls the same logIn after registering. PASSWORD is also shared with RegisterFrag
 * so both screens mask passwords the same way.
 */
package com.rd.app.activity.fragment.common;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.app.activity.account.ForgetPwdAct;
import com.rd.app.activity.common.RegisterAct;
import com.rd.app.activity.fragment.FormFrag;
import com.rd.app.custom.MyApplication;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.framework.activity.ActivityUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in with user name and password (user/login.html); rows lead to registering and to a
 * forgotten password.
 */
public class NewLoginFrag extends FormFrag {

	/**
	 * Text class with the password variation, so the characters are masked.
	 */
	static final int PASSWORD = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "登录", null);
		setFields("请输入用户名", "请输入密码");
		// Only the second field is masked; the user name stays plain text.
		viewHolder.form_et_2.setInputType(PASSWORD);
		addRow("注册", RegisterAct.class);
		addRow("忘记密码", ForgetPwdAct.class);
	}

	/**
	 * Each call appends one clickable TextView at the bottom of the form's root view, which must
	 * be a ViewGroup for the cast to succeed.
	 */
	private void addRow(String text, final Class<? extends Activity> screen) {
		TextView row = new TextView(getActivity());
		row.setText(text);
		// The 32 is raw pixels, not dp, so the gap above each row changes with screen density.
		row.setPadding(0, 32, 0, 0);
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), screen);
			}
		});
		((ViewGroup) viewHolder.getRootView()).addView(row);
	}

	@Override
	protected void commit(String[] values) {
		Map<String, String> form = new HashMap<String, String>();
		// The server expects the keys user_name and pwd; values are sent untrimmed.
		form.put("user_name", values[0]);
		form.put("pwd", values[1]);
		NetUtils.send("user/login.html", form, new EasyRequset(getActivity(), viewHolder.form_btn_commit) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				logIn(data);
			}
		});
	}

	/**
	 * Keeps the session of an answer of user/login.html or user/register.html and closes every login
	 * screen, the lock's and an ended session's alike.
	 */
	static void logIn(JSONObject data) throws JSONException {
		// getString throws when token is absent, so no flag is set and no screen closes for such
		// an answer.
		NetUtils.token = data.getString("token");
		MyApplication.getInstance().isLand = true;
		// This runs only after the token and isLand are set, so the closed screens leave behind a
		// logged-in state.
		MyApplication.getInstance().finishActivities();
	}
}
