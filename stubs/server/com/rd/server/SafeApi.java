// Stand-in for the lending platform's back end: bank cards, passwords, e-mail, escrow account, auto invest.
package com.rd.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Paths of the account's settings; all need a session. */
public final class SafeApi {

	private SafeApi() {
	}

	public static void register(PlatformServer s) {
		// -> a page of the user's cards {bank, city, card_no} under "list"
		s.on("account/bankList.html", r -> {
			Data.User u = r.requireUser();
			List<Object> rows = new ArrayList<>();
			for (Data.BankCard c : r.data().bankCards)
				if (c.userId == u.id)
					rows.add(Json.map("bank", c.bank, "city", c.city, "card_no", c.card_no));
			return r.page(rows, "list");
		});
		// bank, city, card_no (16 to 19 digits, bound to no one yet)
		s.on("account/addBank.html", SafeApi::addBank);
		// type (login or pay), old_pwd, new_pwd
		s.on("user/modifyPwd.html", r -> {
			Data.User u = r.requireUser();
			boolean pay = "pay".equals(r.param("type"));
			if (!r.required("old_pwd", "请输入原密码").equals(pay ? u.pay_password : u.password))
				throw ApiError.fail("原密码错误");
			if (pay)
				u.pay_password = pwd(r, "new_pwd");
			else
				u.password = pwd(r, "new_pwd");
			return Json.map();
		});
		// paypwd, confirm_paypwd (the same): only while the user has none
		s.on("user/setPayPwd.html", r -> {
			Data.User u = r.requireUser();
			if (u.pay_password != null)
				throw ApiError.fail("交易密码已设置");
			String p = pwd(r, "paypwd");
			if (!p.equals(r.param("confirm_paypwd")))
				throw ApiError.fail("两次输入的密码不一致");
			u.pay_password = p;
			return Json.map();
		});
		s.on("user/bindEmail.html", r -> {
			Data.User u = r.requireUser();
			String email = r.required("email", "请输入邮箱");
			if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
				throw ApiError.fail("邮箱格式不正确");
			u.email = email;
			return Json.map();
		});
		// real_name, id_card (17 digits and a digit or X): opens the custody account once
		s.on("account/openAccount.html", r -> {
			Data.User u = r.requireUser();
			if (u.tpp_status == 1)
				throw ApiError.fail("托管账户已开通");
			String name = r.required("real_name", "请输入真实姓名"), id = r.required("id_card", "请输入身份证号");
			if (!id.matches("\\d{17}[\\dXx]"))
				throw ApiError.fail("身份证号格式不正确");
			u.real_name = name;
			u.id_card = id;
			u.tpp_status = 1;
			return Json.map();
		});
		// -> {rule: {money, apr} or null}
		s.on("invest/autoInvest.html", r -> Json.map("rule", rules(r).get(r.requireUser().id)));
		// money (each tender, at least 100), apr (the lowest, above 0 and at most 24): keeps the rule
		s.on("invest/autoInvestSave.html", r -> {
			Data.User u = r.requireUser();
			double money = r.doubleParam("money", 0), apr = r.doubleParam("apr", 0);
			if (money < 100)
				throw ApiError.fail("每次投标金额不能低于100元");
			if (apr <= 0 || apr > 24)
				throw ApiError.fail("最低年化利率须大于0且不高于24");
			rules(r).put(u.id, Json.map("money", money, "apr", apr));
			return Json.map();
		});
	}

	static Object addBank(Req r) {
		Data d = r.data();
		Data.BankCard c = new Data.BankCard();
		c.userId = r.requireUser().id;
		c.bank = r.required("bank", "请选择银行");
		c.city = r.required("city", "请选择城市");
		c.card_no = r.required("card_no", "请输入银行卡号");
		if (!c.card_no.matches("\\d{16,19}"))
			throw ApiError.fail("银行卡号格式不正确");
		for (Data.BankCard b : d.bankCards)
			if (b.card_no.equals(c.card_no))
				throw ApiError.fail("该银行卡已绑定");
		d.bankCards.add(c);
		return null;
	}

	/** A new password of 6 to 16 characters. */
	static String pwd(Req r, String name) {
		String p = r.required(name, "请输入新密码");
		if (p.length() < 6 || p.length() > 16)
			throw ApiError.fail("密码须为6至16位");
		return p;
	}

	/** user id -> auto-invest rule, kept in data.extra. */
	@SuppressWarnings("unchecked")
	static Map<Integer, Object> rules(Req r) {
		return (Map<Integer, Object>) r.data().extra.computeIfAbsent("autoInvest", k -> new HashMap<Integer, Object>());
	}
}
