// Stand-in for the lending platform's back end: the state it keeps in memory.
package com.rd.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * All state of one server instance (nothing static, so each test gets fresh data). Fields are
 * public and mutable; the server runs handlers one at a time while holding this object's monitor,
 * so a test that reads while requests run can synchronize on it.
 */
public final class Data {

	/** Seconds since the epoch. Times sent to the app (addtime, expired_time) are in seconds. */
	public static long now() {
		return System.currentTimeMillis() / 1000L;
	}

	public static double round2(double d) {
		return Math.round(d * 100.0) / 100.0;
	}

	// ----- entities -----

	public static final class User {
		public int id;
		public String user_name;
		public String phone;
		public String password;
		/** Null until set. */
		public String pay_password;
		public String email;
		public String real_name;
		public String id_card;
		/** 1 once the custody (pay) account is opened. */
		public int tpp_status;
		public double use_money;
		/** Frozen money. */
		public double no_use_money;
		/** Money to collect: principal plus interest of the collecting tenders. */
		public double collection;
		/** Earnings received so far. */
		public double earn_amount;
	}

	/** A borrow or a bond, found by its id or its uuid. */
	public static class Item {
		public int id;
		/** Numeric string, e.g. "1001" (a borrow) or "2001" (a bond). */
		public String uuid;
	}

	public static final class Borrow extends Item {
		public String name;
		/** 0 house, 1 car, 2 medical. */
		public int type;
		/** Yearly rate in percent, e.g. "9.5". */
		public String apr;
		/** Months (days when is_day is 1). */
		public String time_limit;
		public int is_day;
		/** Repayment style: 1 monthly interest, principal at the end; 2 equal instalments. */
		public int style = 1;
		public double account;
		public double account_wait;
		public int lowest_account = 100;
		/** 0: no upper limit. */
		public int most_account;
		/** 100 not started, 101 open, 102 full. */
		public int status = 101;
		public int can_tender = 1;
		public int is_directional;
		/** The password of a directional borrow, else null. */
		public String directional_pwd;
		public String content;
		public long addtime;

		/** Percent raised, two decimals. */
		public double scales() {
			return account <= 0 ? 0 : round2((account - account_wait) * 100.0 / account);
		}

		/** The product row (RInvestBean's fields). */
		public Map<String, Object> toMap() {
			return Json.map("id", id, "uuid", uuid, "name", name, "apr", apr, "time_limit", time_limit,
					"is_day", is_day, "style", style, "account", account, "account_wait", account_wait,
					"lowest_account", lowest_account, "scales", scales(), "can_tender", can_tender);
		}
	}

	public static final class Tender {
		public int id;
		public int userId;
		public int borrowId;
		public double money;
		/** Interest to collect over the whole term. */
		public double interest;
		/** 0 collecting, 8 settled. */
		public int status;
		public long addtime;
	}

	/** A bond on sale: part or all of a tender's principal, sold at a discount. */
	public static final class Bond extends Item {
		public int borrowId;
		public int sellerId;
		public int tenderId;
		/** Discount in percent, e.g. 2: the buyer pays 98 for 100 of principal. */
		public double bond_apr;
		/** Principal not sold yet. */
		public double remain_money;
		public double min_money = 100;
		/** 1: sold whole only (the buyer pays total), 0: in parts of at least min_money. */
		public int sell_style;
		public int remain_period;
		/** 0 on sale, 1 sold out. */
		public int status;
		public long addtime;

		/** Price of the unsold principal after the discount. */
		public double total() {
			return round2(remain_money * (100.0 - bond_apr) / 100.0);
		}

		/** The bond row (RBondBena's fields). */
		public Map<String, Object> toMap(Data d) {
			Borrow b = find(d.borrows, borrowId, null);
			return Json.map("id", id, "uuid", uuid, "name", b.name + "-转让", "borrow_id", borrowId,
					"bond_apr", bond_apr, "total", total(), "remain_money", remain_money, "min_money", min_money,
					"apr", b.apr, "time", String.valueOf(remain_period), "is_day", b.is_day, "sell_style", sell_style);
		}
	}

	public static final String RED_PACKET = "redpacket";
	public static final String EXPERIENCE = "experience";
	public static final String UP_RATE = "uprate";

	/** A red packet, experience coupon or up-rate coupon (kind). */
	public static final class Coupon {
		public long id;
		public int userId;
		public String kind;
		/** Amount of a red packet or experience coupon. */
		public double money;
		/** Added yearly rate of an up-rate coupon, percent. */
		public double up_apr;
		/** -1 expired, 0 unused, 1 used, 2 invalid. */
		public int status;
		public String remark;
		/** Seconds. */
		public long expired_time;
		/** The tender it was used on, or 0. */
		public int tenderId;

		/** RRedpacketBean / RExperienceBean (status as a String) / RUpRateBean fields. */
		public Map<String, Object> toMap() {
			Map<String, Object> m = Json.map("id", id);
			if (UP_RATE.equals(kind))
				m.put("up_apr", up_apr);
			else
				m.put("money", money);
			m.put("status", EXPERIENCE.equals(kind) ? (Object) String.valueOf(status) : (Object) status);
			m.put("remark", remark);
			m.put("expired_time", expired_time);
			return m;
		}
	}

	/** A recharge or a withdrawal. */
	public static final class CashLog {
		public int userId;
		public double money;
		public double fee;
		/** 0 pending, 1 done, 2 failed. */
		public int status;
		public long addtime;

		public CashLog(int userId, double money, double fee, int status, long addtime) {
			this.userId = userId;
			this.money = money;
			this.fee = fee;
			this.status = status;
			this.addtime = addtime;
		}

		public Map<String, Object> toMap() {
			return Json.map("money", money, "fee", fee, "status_name", status == 0 ? "处理中" : status == 1 ? "成功" : "失败",
					"addtime", addtime);
		}
	}

	public static final class Message {
		public int id;
		public int userId;
		public String title;
		public String content;
		/** 0 unread, 1 read. */
		public int status;
		public long addtime;
	}

	/** A notice (kind "notice") or help topic (kind "help"). */
	public static final class Article {
		public int id;
		public String kind;
		public String title;
		public String content;
		public long addtime;
	}

	public static final class BankCard {
		public int userId;
		public String bank;
		public String city;
		public String card_no;
	}

	// ----- state -----

	public final List<User> users = new ArrayList<>();
	/** token -> user id. */
	public final Map<String, Integer> sessions = new HashMap<>();
	/** phone -> last code sent. */
	public final Map<String, String> smsCodes = new HashMap<>();
	public final List<Borrow> borrows = new ArrayList<>();
	public final List<Tender> tenders = new ArrayList<>();
	public final List<Bond> bonds = new ArrayList<>();
	public final List<Coupon> coupons = new ArrayList<>();
	public final List<CashLog> cashLogs = new ArrayList<>();
	public final List<CashLog> rechargeLogs = new ArrayList<>();
	public final List<Message> messages = new ArrayList<>();
	public final List<Article> articles = new ArrayList<>();
	public final List<BankCard> bankCards = new ArrayList<>();
	/** Free-form state for areas added later (key -> anything). */
	public final Map<String, Object> extra = new HashMap<>();

	private int seq = 5000;

	/** A fresh id, unique across all entities created after seeding. */
	public synchronized int nextId() {
		return ++seq;
	}

	public Data() {
		seed();
	}

	// ----- look-ups -----

	public User userById(int id) {
		for (User u : users)
			if (u.id == id)
				return u;
		return null;
	}

	/** By user name or phone. */
	public User userByName(String name) {
		if (name == null)
			return null;
		for (User u : users)
			if (name.equals(u.user_name) || name.equals(u.phone))
				return u;
		return null;
	}

	public User userByToken(String token) {
		if (token == null)
			return null;
		Integer id = sessions.get(token);
		return id == null ? null : userById(id);
	}

	/** Opens a session for the user; returns its token. */
	public String login(User u) {
		String token = UUID.randomUUID().toString().replace("-", "");
		sessions.put(token, u.id);
		return token;
	}

	/** The borrow or bond of the list with that id or uuid, or null. */
	public static <T extends Item> T find(List<T> items, int id, String uuid) {
		for (T t : items)
			if (t.id == id || t.uuid.equals(uuid))
				return t;
		return null;
	}

	public List<Tender> tendersOfUser(int userId) {
		return tenders.stream().filter(t -> t.userId == userId).collect(Collectors.toList());
	}

	public List<Tender> tendersOfBorrow(int borrowId) {
		return tenders.stream().filter(t -> t.borrowId == borrowId).collect(Collectors.toList());
	}

	/** The user's coupons of one kind, newest first. */
	public List<Coupon> coupons(int userId, String kind) {
		return coupons.stream().filter(c -> c.userId == userId && c.kind.equals(kind))
				.sorted(Comparator.comparingLong((Coupon c) -> c.id).reversed()).collect(Collectors.toList());
	}

	/** Marks coupons past their time as expired (status -1); call before listing them. */
	public void expireCoupons() {
		long now = now();
		for (Coupon c : coupons)
			if (c.status == 0 && c.expired_time < now)
				c.status = -1;
	}

	public int unreadCount(int userId) {
		int n = 0;
		for (Message m : messages)
			if (m.userId == userId && m.status == 0)
				n++;
		return n;
	}

	/** Interest of a tender of money on the borrow over its whole term, its yearly rate raised by up percent. */
	public static double interestOf(Borrow b, double money, double up) {
		double apr = Double.parseDouble(b.apr) + up;
		double time = Double.parseDouble(b.time_limit);
		return round2(money * apr / 100.0 * (b.is_day == 1 ? time / 365.0 : time / 12.0));
	}

	// ----- seed -----

	private User addUser(int id, String name, String phone, String pwd, String payPwd, double money) {
		User u = new User();
		u.id = id;
		u.user_name = name;
		u.phone = phone;
		u.password = pwd;
		u.pay_password = payPwd;
		u.use_money = money;
		users.add(u);
		return u;
	}

	private int borrowSeq = 0;

	private Borrow addBorrow(int type, String name, String apr, int months, double account, long addtime) {
		Borrow b = new Borrow();
		b.id = ++borrowSeq;
		b.uuid = String.valueOf(1000 + b.id);
		b.type = type;
		b.name = name;
		b.apr = apr;
		b.time_limit = String.valueOf(months);
		b.account = account;
		b.account_wait = account;
		b.addtime = addtime;
		String use = type == 0 ? "房产抵押，用于短期资金周转" : type == 1 ? "车辆抵押，用于经营周转" : "医疗设备采购";
		b.content = "<h4>项目介绍</h4><p>" + Page.escape(name) + "：" + use + "。</p><p>借款金额 " + (long) account
				+ " 元，期限 " + months + " 个月，年化收益 " + apr + "%，按月付息，到期还本。</p>"
				+ "<h4>风控措施</h4><p>抵押物经第三方评估，借款人征信良好。</p>";
		borrows.add(b);
		return b;
	}

	/**
	 * The user's new tender of money on the borrow: its open amount shrinks (full at 0; a bought
	 * bond's borrow is full already), and the user has money and interest to collect.
	 */
	public Tender addTender(User u, Borrow b, double money, double interest, long addtime) {
		Tender t = new Tender();
		t.id = nextId();
		t.userId = u.id;
		t.borrowId = b.id;
		t.money = money;
		t.interest = interest;
		t.addtime = addtime;
		tenders.add(t);
		b.account_wait = round2(b.account_wait - money);
		if (b.account_wait <= 0) {
			b.account_wait = 0;
			b.status = 102;
			b.can_tender = 0;
		}
		u.collection = round2(u.collection + money + interest);
		return t;
	}

	private long couponSeq = 0;

	private void addCoupon(User u, String kind, double value, int status, String remark, long expired) {
		Coupon c = new Coupon();
		c.id = ++couponSeq;
		c.userId = u.id;
		c.kind = kind;
		if (UP_RATE.equals(kind))
			c.up_apr = value;
		else
			c.money = value;
		c.status = status;
		c.remark = remark;
		c.expired_time = expired;
		coupons.add(c);
	}

	private void seed() {
		long now = now();
		long hour = 3600, day = 86400;

		User demo = addUser(1, "demo", "13800000000", "123456", "123456", 100000);
		demo.real_name = "王小明";
		demo.id_card = "110101199001011234";
		demo.tpp_status = 1;
		User seller = addUser(2, "lender2", "13900000000", "123456", "123456", 50000);
		seller.real_name = "李四";
		seller.tpp_status = 1;

		// Borrows, newest first in this order (one every hour back from now).
		Object[][] seeds = { // type, name, apr, months, account
				{ 0, "房产抵押贷 H001", "9.5", 3, 100000 }, { 1, "车辆抵押贷 C001", "10.0", 6, 50000 },
				{ 0, "房产抵押贷 H002", "9.8", 6, 200000 }, { 2, "医疗设备贷 M001", "11.0", 12, 80000 },
				{ 0, "房产抵押贷 H003（定向）", "10.5", 6, 150000 }, { 0, "房产抵押贷 H004", "9.0", 1, 60000 },
				{ 1, "车辆抵押贷 C002", "10.2", 3, 40000 }, { 0, "房产抵押贷 H005", "9.6", 12, 300000 },
				{ 2, "医疗设备贷 M002", "11.5", 6, 60000 }, { 0, "房产抵押贷 H006", "9.2", 3, 120000 },
				{ 0, "房产抵押贷 H007", "9.9", 9, 180000 }, { 1, "车辆抵押贷 C003", "10.8", 12, 70000 },
				{ 0, "房产抵押贷 H008", "9.4", 6, 90000 }, { 0, "房产抵押贷 H009", "9.7", 3, 110000 },
				{ 0, "房产抵押贷 H010", "10.0", 12, 250000 }, { 0, "房产抵押贷 H011", "9.3", 6, 80000 },
				{ 0, "房产抵押贷 H012", "9.5", 12, 50000 }, { 1, "车辆抵押贷 C004", "10.5", 12, 30000 },
				{ 2, "医疗设备贷 M003", "12.0", 12, 20000 } };
		Borrow[] b = new Borrow[seeds.length];
		for (int i = 0; i < seeds.length; i++) {
			Object[] s = seeds[i];
			b[i] = addBorrow((Integer) s[0], (String) s[1], (String) s[2], (Integer) s[3],
					((Integer) s[4]).doubleValue(), now - (i + 1) * hour);
		}
		Borrow directional = b[4];
		directional.is_directional = 1;
		directional.directional_pwd = "888888";

		// Tenders: demo has some; lender2's make the three oldest borrows full and back its bonds.
		addTender(demo, b[2], 5000, interestOf(b[2], 5000, 0), now - 50 * hour);
		// made by demo's auto-invest rule
		Tender auto = addTender(demo, b[6], 3000, interestOf(b[6], 3000, 0), now - 40 * hour);
		extra.put("autoTenderIds", new ArrayList<>(List.of(auto.id)));
		Tender s1 = addTender(seller, b[16], 30000, interestOf(b[16], 30000, 0), now - 20 * day);
		addTender(demo, b[16], 20000, interestOf(b[16], 20000, 0), now - 20 * day);
		Tender s2 = addTender(seller, b[17], 30000, interestOf(b[17], 30000, 0), now - 25 * day);
		Tender s3 = addTender(seller, b[18], 20000, interestOf(b[18], 20000, 0), now - 30 * day);

		// Bonds on sale, from lender2's tenders on the full borrows.
		Object[][] bondSeeds = { // tender, bond_apr, remain, min, sell_style, periods
				{ s1, 2.0, 30000.0, 100.0, 0, 11 }, { s2, 1.5, 10000.0, 10000.0, 1, 11 }, { s3, 3.0, 12000.0, 500.0, 0, 10 } };
		for (int i = 0; i < bondSeeds.length; i++) {
			Object[] s = bondSeeds[i];
			Tender t = (Tender) s[0];
			Bond bond = new Bond();
			bond.id = i + 1;
			bond.uuid = String.valueOf(2001 + i);
			bond.borrowId = t.borrowId;
			bond.sellerId = t.userId;
			bond.tenderId = t.id;
			bond.bond_apr = (Double) s[1];
			bond.remain_money = (Double) s[2];
			bond.min_money = (Double) s[3];
			bond.sell_style = (Integer) s[4];
			bond.remain_period = (Integer) s[5];
			bond.addtime = now - (3 - i) * day;
			bonds.add(bond);
		}

		// demo's coupons.
		addCoupon(demo, RED_PACKET, 10, 0, "注册红包", now + 30 * day);
		addCoupon(demo, RED_PACKET, 20, 0, "投资红包", now + 15 * day);
		addCoupon(demo, RED_PACKET, 5, 1, "签到红包", now + 10 * day);
		addCoupon(demo, RED_PACKET, 8, -1, "活动红包", now - day);
		addCoupon(demo, EXPERIENCE, 1000, 0, "新手体验券", now + 30 * day);
		addCoupon(demo, EXPERIENCE, 500, -1, "活动体验券", now - 2 * day);
		addCoupon(demo, UP_RATE, 1.0, 0, "加息券 1%", now + 30 * day);
		addCoupon(demo, UP_RATE, 0.5, 0, "加息券 0.5%", now + 20 * day);
		addCoupon(demo, UP_RATE, 2.0, -1, "加息券 2%", now - 3 * day);
		addCoupon(demo, UP_RATE, 1.5, 1, "加息券 1.5%", now + 5 * day);

		// demo's logs, messages and card.
		rechargeLogs.add(new CashLog(demo.id, 100000, 0, 1, now - 60 * day));
		cashLogs.add(new CashLog(demo.id, 1000, 2, 1, now - 10 * day));
		String[][] msgs = { { "欢迎注册", "欢迎成为平台用户，祝您投资愉快。" }, { "投资成功", "您投资的房产抵押贷 H012 已满标，开始计息。" } };
		for (int i = 0; i < msgs.length; i++) {
			Message m = new Message();
			m.id = i + 1;
			m.userId = demo.id;
			m.title = msgs[i][0];
			m.content = msgs[i][1];
			m.status = i == 0 ? 1 : 0;
			m.addtime = now - (30 - i * 10) * day;
			messages.add(m);
		}
		BankCard card = new BankCard();
		card.userId = demo.id;
		card.bank = "中国工商银行";
		card.city = "北京";
		card.card_no = "6222020000001234";
		bankCards.add(card);

		// Articles.
		String[][] notices = { { "平台系统升级公告", "<p>平台将于本周六凌晨进行系统升级，期间暂停服务两小时。</p>" },
				{ "新产品上线公告", "<p>医疗设备贷产品正式上线，欢迎关注。</p>" }, { "节假日提现安排", "<p>节假日期间提现将顺延至工作日到账。</p>" } };
		String[][] helps = { { "如何注册", "<p>在登录页点击“注册”，输入手机号与验证码，再设置密码即可。</p>" },
				{ "如何投资", "<p>在产品列表选择项目，进入详情后点击“立即投资”，输入金额与交易密码。</p>" },
				{ "如何提现", "<p>在“我的钱包”点击“提现”，输入金额后按页面提示完成。</p>" } };
		int aid = 0;
		for (int i = 0; i < notices.length; i++)
			addArticle(++aid, "notice", notices[i][0], notices[i][1], now - (i + 1) * day);
		for (int i = 0; i < helps.length; i++)
			addArticle(++aid, "help", helps[i][0], helps[i][1], now - (i + 10) * day);
	}

	private void addArticle(int id, String kind, String title, String content, long addtime) {
		Article a = new Article();
		a.id = id;
		a.kind = kind;
		a.title = title;
		a.content = content;
		a.addtime = addtime;
		articles.add(a);
	}
}
