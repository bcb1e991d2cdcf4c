// Stand-in for the lending platform's back end: the logged-in user's account (account/*).
package com.rd.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Paths of account/*; all need a session. */
public final class AccountApi {

	private AccountApi() {
	}

	public static void register(PlatformServer s) {
		// -> the user's figures (RAccountBean's total, use_money, no_use_money, collection, earn_amount, un_read_count)
		s.on("account/basic.html", AccountApi::basic);
		// Lists: page, pagesize (10) -> {page, page_total, <key>: rows}, newest first.
		// status (0 collecting, 8 settled) -> invest_list of the user's tenders
		s.on("account/investList.html", r -> r.page(tenders(r, r.intParam("status", 0)), "invest_list"));
		// status (0 to collect, 1 collected) -> collection_list: each period of the tenders' plans
		s.on("account/collectionList.html", AccountApi::collectionList);
		s.on("account/rechargeLogList.html", r -> logs(r, r.data().rechargeLogs, "recharge_log_list"));
		s.on("account/cashLogList.html", r -> logs(r, r.data().cashLogs, "cash_log_list"));
		// tenders made by the auto-invest rule: their ids in data.extra "autoTenderIds" (a Collection)
		s.on("account/autoInvestLogList.html", r -> r.page(tenders(r, -1).stream().filter(m -> ((Collection<?>) r.data()
				.extra.getOrDefault("autoTenderIds", new ArrayList<>())).contains(m.get("id"))).collect(Collectors.toList()),
				"auto_invest_list"));
		// collecting tenders on full borrows not on sale yet (RMyTransferBean) -> saleable_bond_list,
		// bond_apr_h/bond_apr_l: the discount range (percent) the platform allows
		s.on("bond/saleableBondList.html", AccountApi::saleableBondList);
		// -> message_list, un_read_count
		s.on("account/messageList.html", AccountApi::messageList);
		// id -> the message (now read), un_read_count
		s.on("account/messageContent.html", AccountApi::messageContent);
		s.on("account/redPacketList.html", r -> coupons(r, Data.RED_PACKET, "red_package_list"));
		s.on("account/experienceList.html", r -> coupons(r, Data.EXPERIENCE, "experiences"));
		s.on("account/upRateList.html", r -> coupons(r, Data.UP_RATE, "up_rate_list"));
	}

	static final double BOND_APR_H = 5, BOND_APR_L = 0.5;

	/** The user's tenders of that status (-1 all) as rows, newest first. */
	static List<Map<String, Object>> tenders(Req r, int status) {
		Data d = r.data();
		return d.tendersOfUser(r.requireUser().id).stream().filter(t -> status < 0 || t.status == status)
				.sorted(Comparator.comparingLong((Data.Tender t) -> -t.addtime)).map(t -> {
					Data.Borrow b = Data.find(d.borrows, t.borrowId, null);
					return Json.map("id", t.id, "borrow_id", b.id, "name", b.name, "money", t.money, "interest", t.interest,
							"addtime", t.addtime);
				}).collect(Collectors.toList());
	}

	/** Periods of a tender's plan: interest each period, the principal with the last. */
	static int periods(Data.Borrow b) {
		return b.is_day == 1 ? 1 : Integer.parseInt(b.time_limit);
	}

	static Map<String, Object> collectionList(Req r) {
		Data d = r.data();
		int status = r.intParam("status", 0);
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Data.Tender t : d.tendersOfUser(r.requireUser().id)) {
			Data.Borrow b = Data.find(d.borrows, t.borrowId, null);
			int n = periods(b);
			long step = b.is_day == 1 ? Long.parseLong(b.time_limit) * 86400 : 30 * 86400L;
			if ((t.status == 8 ? 1 : 0) == status)
				for (int i = 1; i <= n; i++)
					rows.add(Json.map("name", b.name, "period", i + "/" + n, "money",
							Data.round2(t.interest / n + (i == n ? t.money : 0)), "repay_time", t.addtime + i * step));
		}
		rows.sort(Comparator.comparingLong(m -> (Long) m.get("repay_time")));
		return r.page(rows, "collection_list");
	}

	/** The user's recharges or withdrawals, newest first. */
	static Map<String, Object> logs(Req r, List<Data.CashLog> logs, String key) {
		int id = r.requireUser().id;
		return r.page(logs.stream().filter(c -> c.userId == id).sorted(Comparator.comparingLong((Data.CashLog c) -> -c.addtime))
				.map(Data.CashLog::toMap).collect(Collectors.toList()), key);
	}

	static Map<String, Object> saleableBondList(Req r) {
		Data d = r.data();
		List<Map<String, Object>> rows = tenders(r, 0).stream().filter(m -> Data.find(d.borrows, (Integer) m.get("borrow_id"), null).status == 102
				&& d.bonds.stream().noneMatch(b -> b.status == 0 && b.tenderId == (Integer) m.get("id"))).collect(Collectors.toList());
		for (Map<String, Object> m : rows) {
			int n = periods(Data.find(d.borrows, (Integer) m.get("borrow_id"), null));
			m.put("period", n);
			m.put("remain_period", n);
		}
		Map<String, Object> page = r.page(rows, "saleable_bond_list");
		page.put("bond_apr_h", BOND_APR_H);
		page.put("bond_apr_l", BOND_APR_L);
		return page;
	}

	static Map<String, Object> messageList(Req r) {
		Data.User u = r.requireUser();
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Data.Message m : r.data().messages)
			if (m.userId == u.id)
				rows.add(0, Json.map("id", m.id, "title", m.title, "status", m.status, "addtime", m.addtime));
		Map<String, Object> page = r.page(rows, "message_list");
		page.put("un_read_count", r.data().unreadCount(u.id));
		return page;
	}

	static Map<String, Object> messageContent(Req r) {
		Data.User u = r.requireUser();
		int id = r.intParam("id", 0);
		for (Data.Message m : r.data().messages)
			if (m.id == id && m.userId == u.id) {
				m.status = 1;
				return Json.map("title", m.title, "content", m.content);
			}
		throw ApiError.fail("消息不存在");
	}

	static Map<String, Object> coupons(Req r, String kind, String key) {
		r.data().expireCoupons();
		return r.page(r.data().coupons(r.requireUser().id, kind).stream().map(Data.Coupon::toMap).collect(Collectors.toList()), key);
	}

	static Map<String, Object> basic(Req r) {
		Data.User u = r.requireUser();
		return Json.map("total", Data.round2(u.use_money + u.no_use_money + u.collection), "use_money", u.use_money,
				"no_use_money", u.no_use_money, "collection", u.collection, "earn_amount", money(u.earn_amount),
				"un_read_count", r.data().unreadCount(u.id));
	}

	/** Two decimals as text, e.g. "1234.50". */
	static String money(double d) {
		return String.format(java.util.Locale.ROOT, "%.2f", d);
	}
}
