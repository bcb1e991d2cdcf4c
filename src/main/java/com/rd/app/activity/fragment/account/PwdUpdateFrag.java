/*
 * Changes a password and holds save, the shared form poster that the other form screens call.
 * commit reads the screen's "type" extra and hands the old and new values to save. save turns
 * name/value pairs into a map, posts it, and on success toasts and closes the screen.
 */
package com.rd.app.activity.fragment.account;

import android.os.Bundle;

import com.rd.app.activity.fragment.FormFrag;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 修改密码: the login password, or the pay password when extra type is "pay" (user/modifyPwd.html).
 */
public class PwdUpdateFrag extends FormFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "修改密码", null);
		setFields("请输入原密码", "请输入新密码");
	}

	@Override
	protected void commit(String[] values) {
		// A missing extra, as from the plain 修改登录密码 row, becomes "login"; PwdManagerFrag passes
		// "pay".
		String type = getActivity().getIntent().getStringExtra("type");
		save(this, "user/modifyPwd.html", "修改成功", "type", type == null ? "login" : type, "old_pwd", values[0], "new_pwd", values[1]);
	}

	/** Posts the fields (name, value, …) to path; on success toasts done and closes the form. */
	public static void save(FormFrag form, String path, final String done, String... fields) {
		Map<String, String> map = new HashMap<String, String>();
		// fields must alternate name and value. For example ("bank","ICBC","city","Xi'an") gives
		// {bank=ICBC, city=Xi'an}, and a repeated name keeps its last value.
		for (int i = 0; i < fields.length; i += 2) {
			map.put(fields[i], fields[i + 1]);
		}
		NetUtils.send(path, map, new EasyRequset(form.getActivity(), form.getViewHolder().form_btn_commit) {
			@Override
			protected void onData(JSONObject data) {
				AppTools.toast(done);
				// activity is the request's field, so the screen that posted the form is the one
				// that closes.
				ActivityUtils.pop(activity);
			}
		});
	}
}
