package com.rd.app.activity.fragment.account;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.rd.app.activity.fragment.FormFrag;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Resets the login password, or the pay password when extra type is "pay", by a code sent to the phone. */
public class ForgetPwdFrag extends FormFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "pay".equals(getActivity().getIntent().getStringExtra("type")) ? "找回交易密码" : "找回密码",
				"获取验证码", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Map<String, String> m = new HashMap<String, String>();
						m.put("phone", viewHolder.form_et_1.getText().toString().trim());
						NetUtils.send("user/sendCode.html", m, new EasyRequset(getActivity()) {
							@Override
							protected void onData(JSONObject data) {
								AppTools.toast("验证码：" + data.optString("code"));
							}
						});
					}
				});
		setFields("请输入手机号", "请输入验证码", "请输入新密码");
		viewHolder.form_et_3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
	}

	@Override
	protected void commit(String[] values) {
		PwdUpdateFrag.save(this, "user/resetPwd.html", "密码已重置", "phone", values[0], "code", values[1], "pwd", values[2],
				"type", getActivity().getIntent().getStringExtra("type"));
	}
}
