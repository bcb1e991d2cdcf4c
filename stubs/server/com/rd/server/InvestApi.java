// Stand-in for the lending platform's back end: tendering on borrows and buying bonds.
package com.rd.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Paths of invest/* (tenders) and bond/* (purchases), the recharge and withdrawal pages and the
 * password reset. A payment path checks its request on POST and carries it out on GET (the page a
 * WebView opens); a carried-out tender or purchase leads on to SUCCESS.
 */
public final class InvestApi {

	/** The page WebViewMarkFrag knows as a successful tender or purchase. */
	static final String SUCCESS = "invest/investSuccess.html";
	/** extra key + user id -> the session_id of the user's last toInvest/toBond. */
	static final String SESSION = "invest_session:";

	private InvestApi() {
	}

	public static void register(PlatformServer s) {
		// id -> RToInvestBean's fields, a fresh session_id, red_package_list, experiences, up_rate_list
		s.on("invest/toInvest.html", InvestApi::toInvest);
		// id, pwd -> {}; refused when the borrow is directional and pwd is not its password
		s.on("invest/checkPwd.html", r -> {
			directional(ProductApi.borrow(r), r.param("pwd", ""));
			return null;
		});
		// id, money, session_id, pwd and paypwd (Base64), red_package_ids and experience_ids ("id,id"), up_rate_id
		s.on("invest/doInvest.html", page(InvestApi::doInvest));
		// id (bond) -> session_id, lowest_account, account_wait (principal unsold), use_money
		s.on("bond/toBond.html", InvestApi::toBond);
		// id, money (principal; the buyer pays it less bond_apr percent), session_id, paypwd (Base64)
		s.on("bond/doBond.html", page(InvestApi::doBond));
		s.on(SUCCESS, r -> Page.of("投资成功", ""));
		// money
		s.on("account/recharge.html", page(InvestApi::recharge));
		s.on("account/cash.html", page(InvestApi::cash));
		// phone, code (user/sendCode.html), pwd, type ("pay": the pay password, else the login one)
		s.on("user/resetPwd.html", InvestApi::resetPwd);
	}

	/** On GET a refusal answers a page saying why. */
	static Handler page(Handler h) {
		return r -> {
			try {
				return h.handle(r);
			} catch (ApiError e) {
				if (!r.isGet())
					throw e;
				return Page.of("支付失败", "<p>" + Page.escape(e.getMessage()) + "</p>");
			}
		};
	}

	static void directional(Data.Borrow b, String pwd) {
		if (b.is_directional == 1 && !pwd.equals(b.directional_pwd))
			throw ApiError.fail("定向密码错误");
	}

	static String session(Req r, Data.User u) {
		String s = UUID.randomUUID().toString();
		r.data().extra.put(SESSION + u.id, s);
		return s;
	}

	static List<Map<String, Object>> usable(Data d, Data.User u, String kind) {
		return d.coupons(u.id, kind).stream().filter(c -> c.status == 0).map(Data.Coupon::toMap)
				.collect(Collectors.toList());
	}

	static Map<String, Object> toInvest(Req r) {
		Data d = r.data();
		Data.User u = r.requireUser();
		Data.Borrow b = ProductApi.borrow(r);
		d.expireCoupons();
		List<Map<String, Object>> red = usable(d, u, Data.RED_PACKET), exp = usable(d, u, Data.EXPERIENCE),
				up = usable(d, u, Data.UP_RATE);
		return Json.map("session_id", session(r, u), "lowest_account", b.lowest_account, "most_account",
				b.most_account, "account_wait", b.account_wait, "is_directional",
				b.is_directional, "use_money", u.use_money, "can_use_experience", 1, "experience_count",
				exp.size(), "red_envelope_count", red.size(), "up_rate_count", up.size(), "red_package_list", red,
				"experiences", exp, "up_rate_list", up);
	}

	/** The Base64 field as text, "" when absent. */
	static String base64(Req r, String name) {
		return new String(Base64.getMimeDecoder().decode(r.param(name, "")), StandardCharsets.UTF_8);
	}

	/** Refuses a stale session_id, a pay password given and wrong, or a balance below pay. */
	static void checkPay(Req r, Data.User u, double pay) {
		if (!r.param("session_id", "").equals(r.data().extra.get(SESSION + u.id)))
			throw ApiError.fail("页面已过期，请重新进入");
		String payPwd = base64(r, "paypwd");
		if (!payPwd.isEmpty() && !payPwd.equals(u.pay_password))
			throw ApiError.fail("交易密码错误");
		if (pay > u.use_money)
			throw ApiError.fail("可用余额不足");
	}

	/** The session is used up; the page leads on to SUCCESS. */
	static Page done(Req r, Data.User u) {
		r.data().extra.remove(SESSION + u.id);
		return Page.of("支付成功", "<meta http-equiv=\"refresh\" content=\"0;url=/" + SUCCESS + "\">");
	}

	static Object doInvest(Req r) {
		Data.User u = r.requireUser();
		Data.Borrow b = ProductApi.borrow(r);
		double m = r.doubleParam("money", 0);
		if (m <= 0 || m < Math.min(b.lowest_account, b.account_wait) || m > b.account_wait
				|| b.most_account > 0 && m > b.most_account)
			throw ApiError.fail("投资金额不在可投范围内");
		directional(b, base64(r, "pwd"));
		r.data().expireCoupons();
		List<Data.Coupon> red = coupons(r, u, Data.RED_PACKET, "red_package_ids"),
				up = coupons(r, u, Data.UP_RATE, "up_rate_id"), used = new ArrayList<>(red);
		used.addAll(up);
		used.addAll(coupons(r, u, Data.EXPERIENCE, "experience_ids"));
		double pay = Data.round2(m - red.stream().mapToDouble(c -> c.money).sum());
		checkPay(r, u, pay);
		if (!r.isGet())
			return null;
		u.use_money = Data.round2(u.use_money - pay);
		Data.Tender t = r.data().addTender(u, b, m, Data.interestOf(b, m, up.stream().mapToDouble(c -> c.up_apr).sum()),
				Data.now());
		for (Data.Coupon c : used) {
			c.status = 1;
			c.tenderId = t.id;
		}
		return done(r, u);
	}

	/** The user's unused coupons of the kind whose ids the field names ("id,id"; 0 or empty: none). */
	static List<Data.Coupon> coupons(Req r, Data.User u, String kind, String name) {
		List<Data.Coupon> l = new ArrayList<>();
		for (String id : r.param(name, "0").split(",")) {
			Data.Coupon c = r.data().coupons.stream().filter(x -> String.valueOf(x.id).equals(id.trim())).findFirst()
					.orElse(null);
			if (c != null && c.userId == u.id && c.kind.equals(kind) && c.status == 0)
				l.add(c);
			else if (!id.trim().equals("0"))
				throw ApiError.fail("所选优惠券不可用");
		}
		return l;
	}

	static Data.Bond bond(Req r) {
		Data.Bond bd = Data.find(r.data().bonds, r.intParam("id", 0), null);
		if (bd == null || bd.status != 0)
			throw ApiError.fail("该债权已不可购买");
		return bd;
	}

	static Map<String, Object> toBond(Req r) {
		Data.User u = r.requireUser();
		Data.Bond bd = bond(r);
		return Json.map("session_id", session(r, u), "lowest_account", (long) bd.min_money, "account_wait",
				bd.remain_money, "use_money", u.use_money);
	}

	static Object doBond(Req r) {
		Data d = r.data();
		Data.User u = r.requireUser();
		Data.Bond bd = bond(r);
		double m = r.doubleParam("money", 0);
		if (m <= 0 || m > bd.remain_money || m < Math.min(bd.min_money, bd.remain_money)
				|| bd.sell_style == 1 && m != bd.remain_money)
			throw ApiError.fail("购买金额不在可购范围内");
		double pay = Data.round2(m * (100 - bd.bond_apr) / 100);
		checkPay(r, u, pay);
		if (!r.isGet())
			return null;
		Data.User seller = d.userById(bd.sellerId);
		Data.Tender sold = d.tenders.stream().filter(t -> t.id == bd.tenderId).findFirst().get();
		double interest = Data.round2(sold.interest * m / sold.money);
		sold.money = Data.round2(sold.money - m);
		sold.interest = Data.round2(sold.interest - interest);
		seller.collection = Data.round2(seller.collection - m - interest);
		seller.use_money = Data.round2(seller.use_money + pay);
		u.use_money = Data.round2(u.use_money - pay);
		bd.remain_money = Data.round2(bd.remain_money - m);
		if (bd.remain_money <= 0)
			bd.status = 1;
		d.addTender(u, Data.find(d.borrows, bd.borrowId, null), m, interest, Data.now());
		return done(r, u);
	}

	static Object recharge(Req r) {
		Data.User u = r.requireUser();
		double m = r.doubleParam("money", 0);
		if (m <= 0)
			throw ApiError.fail("请输入正确的充值金额");
		if (!r.isGet())
			return null;
		r.data().rechargeLogs.add(new Data.CashLog(u.id, m, 0, 1, Data.now()));
		u.use_money = Data.round2(u.use_money + m);
		return Page.of("充值成功", "<p>" + AccountApi.money(m) + " 元已到账</p>");
	}

	static Object cash(Req r) {
		Data.User u = r.requireUser();
		double m = r.doubleParam("money", 0);
		if (m <= 0 || m > u.use_money)
			throw ApiError.fail("提现金额须大于 0 且不超过可用余额");
		if (!r.isGet())
			return null;
		r.data().cashLogs.add(new Data.CashLog(u.id, m, 0, 0, Data.now()));
		u.use_money = Data.round2(u.use_money - m);
		u.no_use_money = Data.round2(u.no_use_money + m);
		return Page.of("提现申请已提交", "<p>" + AccountApi.money(m) + " 元处理中</p>");
	}

	static Object resetPwd(Req r) {
		String phone = r.required("phone", "请输入手机号");
		Data.User u = r.data().userByName(phone);
		if (u == null || !r.required("code", "请输入验证码").equals(r.data().smsCodes.get(phone)))
			throw ApiError.fail("验证码错误");
		String pwd = r.required("pwd", "请输入新密码");
		if ("pay".equals(r.param("type")))
			u.pay_password = pwd;
		else
			u.password = pwd;
		r.data().smsCodes.remove(phone);
		return null;
	}
}
