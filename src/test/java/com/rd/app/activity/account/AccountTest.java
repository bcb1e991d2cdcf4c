/*
 * Robolectric tests of the account screens after login: the account tab's figures, the trade
 * record tabs, transferable bonds, messages, and the coupon and red packet lists. rows counts the
 * rows of a screen's k-th list without its header. tender adds a tender by user 1 to the server
 * data. background reads which drawable a row was built from. Tests change server.data() directly
 * and then wait for the screens to show the change.
 */
package com.rd.app.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.rd.app.AppTest;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.bonus.MyDiscountAct;
import com.rd.app.activity.myrecord.MyMsgAct;
import com.rd.app.activity.myrecord.MyTransferRecordAct;
import com.rd.app.activity.trade.TradeRecordAct;
import com.rd.app.utils.MathUtils;
import com.rd.server.Data;
import com.rd.yxjf.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


import library.PullToRefreshListView;

public class AccountTest extends AppTest {

	/** Rows of the k-th list of the screen (-1 before it has an adapter). */
	private static int rows(Activity act, int k) {
		ListView list = lists(act.getWindow().getDecorView()).get(k);
		// -1 tells a list with no adapter yet from an empty one, which gives 0 because position 0
		// is taken as a header.
		return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - 1;
	}


	/** A collecting tender of demo's on the borrow, made now. */
	private Data.Tender tender(Data.Borrow b) {
		Data.Tender t = new Data.Tender();
		t.id = server.data().nextId();
		// User 1 is demo, the user that tendersOfUser(1) and unreadCount(1) also refer to.
		t.userId = 1;
		t.borrowId = b.id;
		t.money = 100;
		t.addtime = Data.now();
		server.data().tenders.add(t);
		return t;
	}

	@Test
	public void accountTabShowsTheUsersFiguresEachTimeItShows() {
		login();
		// Built through a controller so the test can pause and resume the tabs and see them
		// reload.
		ActivityController<MainTabAct> main = Robolectric.buildActivity(MainTabAct.class).setup();
		MainTabAct act = main.get();
		act.findViewById(R.id.main_ll_account).performClick();
		Data.User demo = server.data().userByName("demo");
		// The balance is formatted with MathUtils.getNumberString, as the tab shows it.
		waitFor(() -> screen(act).contains("可用余额 " + MathUtils.getNumberString(demo.use_money)));
		assertTrue(screen(act).contains("待收金额 " + MathUtils.getNumberString(demo.collection)));
		assertTrue(screen(act).contains("未读消息 1"));
		click(act, "我的消息");
		assertEquals(MyMsgAct.class.getName(), nextStarted().getComponent().getClassName());
		// Marking message 1 read on the server and then resuming must bring the unread count to 0,
		// so the tab reloads each time it shows.
		server.data().messages.get(1).status = 1;
		main.pause().resume();
		waitFor(() -> screen(act).contains("未读消息 0"));
		// Hidden, the tab asks for nothing: an ended session opens no LoginAct.
		act.findViewById(R.id.main_ll_more).performClick();
		server.data().sessions.clear();
		main.pause().resume();
		settle();
		assertNull(nextStarted());
		// After logging out and in as lender2, the tab must show lender2's balance, not demo's.
		click(act, "退出登录");
		login("lender2");
		act.findViewById(R.id.main_ll_account).performClick();
		waitFor(() -> screen(act).contains("可用余额 " + MathUtils.getNumberString(server.data().userByName("lender2").use_money)));
	}

	@Test
	public void eachTradeEntryOpensItsTabsAndTheSecondLoadsWhenFirstSelected() {
		login();
		// Status 8 on demo's first tender is the same status the tenders added in the loop take,
		// which gives the second tabs rows to list.
		server.data().tendersOfUser(1).get(0).status = 8;
		// items and titles are paired by index: each TradeRecordAct entry, and the title and tab
		// texts its detail screen shows.
		int[] items = { R.id.invest_record_item, R.id.return_money_item, R.id.charge_cashed_item };
		String[] titles = { "投资记录 回款中 已回款", "回款记录 待回款 已回款", "充值提现记录 充值记录 提现记录" };
		for (int i = 0; i < items.length; i++) {
			start(TradeRecordAct.class, new Intent()).findViewById(items[i]).performClick();
			Activity detail = follow();
			waitFor(() -> rows(detail, 0) > 0);
			assertTrue(screen(detail).contains(titles[i]));
			settle();
			// After settling, the second tab's list has an adapter but no rows: it has not loaded
			// before being selected.
			assertEquals(0, rows(detail, 1));
			ViewGroup indicator = detail.findViewById(R.id.indicator);
			indicator.getChildAt(1).performClick();
			waitFor(() -> rows(detail, 1) > 0);
			int loaded = rows(detail, 1);
			// A tender added after the first load, followed by switching away and back, must leave
			// the count unchanged, so the second tab loads only once.
			tender(server.data().borrows.get(0)).status = 8;
			indicator.getChildAt(0).performClick();
			indicator.getChildAt(1).performClick();
			settle();
			assertEquals(loaded, rows(detail, 1));
		}
		start(TradeRecordAct.class, new Intent()).findViewById(R.id.tender_auto_item).performClick();
		Activity auto = follow();
		// Auto tender records are recognized by the text of borrow C002.
		waitFor(() -> screen(auto).contains("车辆抵押贷 C002"));
		assertTrue(screen(auto).contains("自动投标记录"));
	}

	@Test
	public void transferScreenShowsTransferableBondsAndAppendsPageTwo() {
		login();
		// Eleven tenders on borrows 16, 17 and 18 in turn; with the transferable ones already in
		// the data they make two pages, 10 rows and then 12.
		for (int i = 0; i < 11; i++) {
			tender(server.data().borrows.get(16 + i % 3));
		}
		Activity act = start(MyTransferRecordAct.class, new Intent());
		waitFor(() -> rows(act, 0) == 10);
		assertTrue(screen(act).contains(server.data().borrows.get(16).name));
		assertTrue(screen(act).contains("折让0.5%~5.0%"));
		ListView list = lists(act.getWindow().getDecorView()).get(0);
		// Selecting row 10, the last of page 1, and laying the list out lets the upward drag ask
		// for page 2.
		list.setSelection(10);
		list.layout(0, 0, 480, 4000);
		drag((PullToRefreshListView) list.getParent(), -200);
		// demo's tenders on open borrows are not transferable
		waitFor(() -> rows(act, 0) == 12);
	}

	@Test
	public void aMessageOpensInTheScreenAndBackReturnsToTheListThenLeaves() {
		login();
		Activity act = start(MyMsgAct.class, new Intent());
		// Two messages; tapping the first shows its content in place of the list.
		waitFor(() -> rows(act, 0) == 2);
		assertTrue(screen(act).contains("投资成功"));
		ListView list = lists(act.getWindow().getDecorView()).get(0);
		list.performItemClick(null, 1, 1);
		waitFor(() -> screen(act).contains("开始计息"));
		assertFalse(screen(act).contains("欢迎注册"));
		// Opening the message marks it read on the server, leaving user 1 no unread ones.
		assertEquals(0, server.data().unreadCount(1));
		// The first back returns from the message to the list without finishing; the list then
		// drops its 未读 mark, and only the second back finishes the screen.
		act.onBackPressed();
		assertFalse(act.isFinishing());
		assertTrue(screen(act).contains("欢迎注册"));
		waitFor(() -> !screen(act).contains("未读"));
		act.onBackPressed();
		assertTrue(act.isFinishing());
	}

	@Test
	public void upRateListShowsAnExpiredCouponOnTheOverdueBackground() {
		login();
		Activity discounts = start(MyDiscountAct.class, new Intent());
		click(discounts, "我的加息券");
		Activity act = follow();
		waitFor(() -> rows(act, 0) == 4);
		ListView list = lists(act.getWindow().getDecorView()).get(0);
		// Layout makes the rows children of the list so getChildAt works; the loop starts at 1,
		// after the header.
		list.layout(0, 0, 480, 4000);
		for (int i = 1; i <= 4; i++) {
			View row = list.getChildAt(i);
			// The row whose texts include 加息券 2% must be the one, and the only one, built from
			// R.drawable.overdue.
			boolean expired = texts(row).contains("加息券 2%");
			assertEquals(expired, shadowOf(row.getBackground()).getCreatedFromResId() == R.drawable.overdue);
		}
	}

	/** The background of the coupon row with that remark. */
	private static int background(Activity act, String remark) {
		ListView list = lists(act.getWindow().getDecorView()).get(0);
		list.layout(0, 0, 480, 4000);
		for (int i = 1; i < list.getChildCount(); i++) {
			if (texts(list.getChildAt(i)).contains(remark)) {
				return shadowOf(list.getChildAt(i).getBackground()).getCreatedFromResId();
			}
		}
		// 0 when no row holds the remark; Android resource ids are never 0, so an assert on a
		// missing row fails.
		return 0;
	}

	@Test
	public void redPacketListShowsEachState() {
		login();
		Activity discounts = start(MyDiscountAct.class, new Intent());
		click(discounts, "我的红包");
		Activity red = follow();
		waitFor(() -> rows(red, 0) == 4);
		// 签到红包 must show as used and 注册红包 on the interest_rate background.
		assertEquals(R.drawable.used, background(red, "签到红包"));
		assertEquals(R.drawable.interest_rate, background(red, "注册红包"));
	}
}
