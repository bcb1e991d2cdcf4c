// Stand-in for the lending platform's back end: users and sessions (user/*).
package com.rd.server;

import java.util.Map;

/** Paths of user/*. */
public final class UserApi {

	private UserApi() {
	}

	public static void register(PlatformServer s) {
		// user_name (or phone), pwd -> {token, user_name}; wrong ones: ApiError(0, "用户名或密码错误").
		s.on("user/login.html", UserApi::login);
		// phone -> {code}: a new code kept for the phone (no SMS here, the answer carries it).
		s.on("user/sendCode.html", UserApi::sendCode);
	}

	static Map<String, Object> sendCode(Req r) {
		String phone = r.required("phone", "请输入手机号");
		String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
		r.data().smsCodes.put(phone, code);
		return Json.map("code", code);
	}

	static Map<String, Object> login(Req r) {
		String name = r.param("user_name", "").trim();
		String pwd = r.param("pwd", "");
		if (name.isEmpty() || pwd.isEmpty())
			throw ApiError.fail("请输入用户名和密码");
		Data.User u = r.data().userByName(name);
		if (u == null || !pwd.equals(u.password))
			throw ApiError.fail("用户名或密码错误");
		String token = r.data().login(u);
		return Json.map("token", token, "user_name", u.user_name);
	}
}
