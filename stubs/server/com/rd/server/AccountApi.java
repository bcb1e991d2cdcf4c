// Stand-in for the lending platform's back end: the logged-in user's account (account/*).
package com.rd.server;

import java.util.Map;

/** Paths of account/*; all need a session. */
public final class AccountApi {

	private AccountApi() {
	}

	public static void register(PlatformServer s) {
		// -> RAccountBean's fields, computed from the user
		s.on("account/basic.html", AccountApi::basic);
	}

	static Map<String, Object> basic(Req r) {
		Data d = r.data();
		Data.User u = r.requireUser();
		d.expireCoupons();
		double capital = 0, interest = 0, investTotal = 0, investing = 0;
		for (Data.Tender t : d.tendersOfUser(u.id)) {
			investTotal += t.money;
			if (t.status == 0) {
				capital += t.money;
				interest += t.interest;
				Data.Borrow b = d.borrowById(t.borrowId);
				if (b != null && b.status == 101)
					investing += t.money;
			}
		}
		int hongbao = 0;
		for (Data.Coupon c : d.coupons(u.id, Data.RED_PACKET))
			if (c.status == 0)
				hongbao++;
		int banks = 0;
		for (Data.BankCard c : d.bankCards)
			if (c.userId == u.id)
				banks++;
		double total = Data.round2(u.use_money + u.no_use_money + u.collection);
		return Json.map("total", total, "use_money", u.use_money, "no_use_money", u.no_use_money, "collection",
				u.collection, "capital", Data.round2(capital), "interest", Data.round2(interest),
				"collection_interest", money(u.collection), "invest_amount", Data.round2(investTotal),
				"invest_in_amount", money(investing), "earn_amount", money(u.earn_amount), "today_earn_amount",
				"0.00", "yesterday_earn_amount", 0.0, "repayment_total", 0.0, "repayment_count", 0,
				"credit_use_amount", 0.0, "credit_total_amount", 0.0, "hongbao_num", hongbao, "bank_count", banks,
				"has_set_paypwd", u.pay_password == null ? "0" : "1", "avatar", u.avatar, "tpp_status",
				u.tpp_status, "email_status", u.email == null ? 0 : 1, "un_read_count", d.unreadCount(u.id));
	}

	/** Two decimals as text, e.g. "1234.50". */
	static String money(double d) {
		return String.format(java.util.Locale.ROOT, "%.2f", d);
	}
}
