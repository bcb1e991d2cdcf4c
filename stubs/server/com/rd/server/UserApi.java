// Stand-in for the lending platform's back end: users and sessions (user/*).
package com.rd.server;

import java.util.Map;

/** Paths of user/*. */
public final class UserApi {

	private UserApi() {
	}

	public static void register(PlatformServer s) {
		// user_name (or phone), pwd -> {token}; wrong ones: ApiError(0, "用户名或密码错误").
		s.on("user/login.html", UserApi::login);
		// phone -> {code}: a new code kept for the phone (no SMS here, the answer carries it).
		s.on("user/sendCode.html", UserApi::sendCode);
		// phone, code (the one sent), pwd -> {token}: a new user named by the phone, logged in.
		s.on("user/register.html", UserApi::register);
		// The mobile index page: the borrows open for tenders.
		s.on("m/index.htm", UserApi::index);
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
		return Json.map("token", token);
	}

	static Map<String, Object> register(Req r) {
		Data d = r.data();
		String phone = r.required("phone", "请输入手机号");
		String pwd = r.required("pwd", "请设置密码");
		if (d.userByName(phone) != null)
			throw ApiError.fail("该手机号已注册");
		if (!r.param("code", "").equals(d.smsCodes.get(phone)))
			throw ApiError.fail("验证码错误");
		d.smsCodes.remove(phone);
		Data.User u = new Data.User();
		u.id = d.nextId();
		u.user_name = u.phone = phone;
		u.password = pwd;
		d.users.add(u);
		return Json.map("token", d.login(u));
	}

	static Page index(Req r) {
		StringBuilder rows = new StringBuilder("<ul>");
		for (Data.Borrow b : r.data().borrows)
			if (b.status == 101)
				rows.append("<li>").append(Page.escape(b.name)).append(" 年化").append(b.apr).append("% 可投")
						.append(b.account_wait).append("元</li>");
		return Page.of("首页", rows + "</ul>");
	}
}
