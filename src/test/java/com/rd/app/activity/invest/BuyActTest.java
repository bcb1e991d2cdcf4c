/*
 * Robolectric tests of investing and moving money: BuyAct for borrows and bonds, its amount
 * checks, directional and pay passwords, coupon pickers, withdrawal, pay-password reset and
 * FBuyAct. buy starts BuyAct with an apr of 9.5 and a time of 3 and waits until its balance field
 * leaves 0.00. Paying starts WebViewMarkAct; load opens it and fetches the address its WebView
 * last loaded straight from the server, and balances in server.data() are checked after load
 * returns.
 */
package com.rd.app.activity.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.rd.app.AppTest;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.account.ForgetPwdAct;
import com.rd.app.activity.account.RechargeAct;
import com.rd.app.activity.account.WithdrawAct;
import com.rd.app.activity.common.WebViewMarkAct;
import com.rd.app.utils.BaseParam;
import com.rd.server.Data;
import com.rd.yxjf.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

public class BuyActTest extends AppTest {

	private Data.User demo() {
		return server.data().userByName("demo");
	}

	/** BuyAct once toInvest or toBond answered. */
	private BuyAct buy(Intent intent) {
		BuyAct act = start(BuyAct.class, intent.putExtra("apr", "9.5").putExtra("time", "3"));
		// The layout shows 0.00 until toInvest or toBond answers.
		waitFor(() -> !"0.00".equals(text(act, R.id.available_balance)));
		return act;
	}

	private BuyAct borrow(int id) {
		// A borrow's uuid is 1000 plus its id, so id 1 goes with 1001.
		return buy(new Intent().putExtra("id", id).putExtra("uuid", String.valueOf(1000 + id)));
	}

	static String text(Activity act, int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}

	private static void pay(Activity act, String amount) {
		type(act, R.id.input_amount_edit, amount);
		act.findViewById(R.id.pay_commit_btn).performClick();
	}


	private static View dialog() {
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}

	private Intent started() {
		Intent[] next = new Intent[1];
		// Waits for the next started intent and returns it; the one-element array lets the lambda
		// store it.
		waitFor(() -> (next[0] = nextStarted()) != null);
		return next[0];
	}

	/**
	 * Set by load and read afterwards by tests that need the page's WebView, so load runs first.
	 */
	private WebViewMarkAct page;

	/** Opens the started page screen; loads its address as its WebView would. */
	private String load() throws Exception {
		page = start(WebViewMarkAct.class, started());
		String url = shadowOf((WebView) page.findViewById(R.id.content_web)).getLastLoadedUrl();
		// Opening the URL's stream fetches the page, whose bytes are decoded as UTF-8 text.
		return new String(new URL(url).openStream().readAllBytes(), "UTF-8");
	}


	@Test
	public void investsInABorrowThroughThePayPage() throws Exception {
		login();
		ActivityController<MainTabAct> main = Robolectric.buildActivity(MainTabAct.class).setup();
		main.get().findViewById(R.id.main_ll_list).performClick();
		BuyAct buy = borrow(1);
		// Borrow 1 accepts 100 to 100000.0, and demo starts with 100000.
		assertEquals("100", text(buy, R.id.invest_min));
		assertEquals("100000.0", text(buy, R.id.invest_max));
		assertEquals("100000", text(buy, R.id.available_balance));
		pay(buy, "5000");
		String html = load();
		// The 5000 comes off both the borrow's account_wait and demo's use_money.
		assertEquals(95000, server.data().borrows.get(0).account_wait, 0);
		assertEquals(95000, demo().use_money, 0);
		WebView web = page.findViewById(R.id.content_web);
		// The regex keeps the path after url=/ in the page, up to the next quote, and finishing
		// the page at that path under the base URL must finish it and start InvestSucceedAct.
		shadowOf(web).getWebViewClient().onPageFinished(web, server.baseUrl() + html.replaceAll("(?s).*url=/([^\"]+).*", "$1"));
		assertTrue(page.isFinishing());
		start(InvestSucceedAct.class, started()).findViewById(R.id.form_btn_commit).performClick();
		assertEquals(MainTabAct.class.getName(), started().getComponent().getClassName());
		// Back on the tabs, only the new home tab shows, highlighted, and the tabs switch as before.
		Fragment home = main.get().getSupportFragmentManager().findFragmentByTag(BaseParam.FRAGMENT_NAME);
		main.pause().resume();
		assertFalse(home.isAdded());
		View products = main.get().findViewById(R.id.list_vp_list);
		assertFalse(products.isShown());
		assertTrue(main.get().getSupportFragmentManager().findFragmentByTag(BaseParam.FRAGMENT_NAME).isVisible());
		// The home label takes the pressed color.
		assertEquals(main.get().getResources().getColor(R.color.tab_tv_press), ((TextView) main.get().findViewById(R.id.main_tv_home)).getCurrentTextColor());
		main.get().findViewById(R.id.main_ll_list).performClick();
		waitFor(products::isShown);
		main.get().findViewById(R.id.main_ll_home).performClick();
		waitFor(() -> !products.isShown());
	}

	@Test
	public void refusesBadAmountsAndOffersRechargeWhenBalanceIsLow() throws Exception {
		login();
		// 500 is less than the 1000 paid below, which brings up the low balance dialog.
		demo().use_money = 500;
		BuyAct buy = borrow(2);
		pay(buy, "");
		assertEquals("请输入投资金额", lastToast());
		pay(buy, "50");
		assertEquals("投资金额必须大于起投金额", lastToast());
		// Above the remaining amount the field holds the remaining amount.
		type(buy, R.id.input_amount_edit, "60000");
		assertEquals("50000.0", text(buy, R.id.input_amount_edit));
		pay(buy, "1000");
		assertTrue(find(dialog(), buy.getString(R.string.balance_not_enough)) != null);
		// Going to recharge and recharging 1000 raises the balance from 500 to 1500.
		find(dialog(), buy.getString(R.string.go_recharge)).performClick();
		Activity recharge = start(RechargeAct.class, started());
		type(recharge, R.id.form_et_1, "1000");
		recharge.findViewById(R.id.form_btn_commit).performClick();
		assertTrue(load().contains("充值成功"));
		assertEquals(1500, demo().use_money, 0);

		// A whole bond whose remaining principal shrank since its detail screen.
		server.data().bonds.get(1).remain_money = 8000;
		// bond() buys the whole 10000, which now exceeds the remaining 8000, so the commit is
		// refused at once.
		bond().findViewById(R.id.pay_commit_btn).performClick();
		assertEquals("投资金额必须小于等于剩余可投金额", lastToast());
	}

	/** Pays 1000 through the pay dialog with the directional and the pay password. */
	private static void payWith(BuyAct buy, String pwd, String payPwd) {
		pay(buy, "1000");
		// The dialog's fields are found by their hint texts.
		find(dialog(), "请输入定向密码").setText(pwd);
		find(dialog(), "请输入交易密码").setText(payPwd);
		find(dialog(), buy.getString(R.string.app_confirm)).performClick();
	}

	@Test
	public void directionalBorrowNeedsItsPasswordAndThePayPassword() throws Exception {
		login();
		BuyAct buy = borrow(5);
		// The wrong directional password 111111 and then the wrong pay password 000000 are both
		// refused, with no page started and no money taken; 888888 with 123456 goes through.
		payWith(buy, "111111", "123456");
		assertTrue(light(find(dialog(), "忘记交易密码？")));
		waitFor(() -> "定向密码错误".equals(lastToast()));
		assertNull(nextStarted());
		payWith(buy, "888888", "000000");
		waitFor(() -> "交易密码错误".equals(lastToast()));
		assertNull(nextStarted());
		assertEquals(100000, demo().use_money, 0);
		payWith(buy, "888888", "123456");
		assertTrue(load().contains("支付成功"));
		// Borrow 5's account_wait drops by 1000 to 149000.
		assertEquals(149000, server.data().borrows.get(4).account_wait, 0);
	}

	private BuyAct bond() {
		// With from 1 and type 1, this buys bond 2 (uuid 2002) whole: total and minimum are both
		// 10000, at a bond_apr of 1.5.
		return buy(new Intent().putExtra("from", 1).putExtra("id", 2).putExtra("uuid", "2002").putExtra("type", 1)
				.putExtra("total", 10000.0).putExtra("min_money", 10000.0).putExtra("bond_apr", 1.5));
	}

	@Test
	public void buysAWholeBondAtItsDiscount() throws Exception {
		login();
		BuyAct buy = bond();
		// The discount is 10000 × 1.5% = 150.00, so 9850.00 is paid.
		assertEquals("150.00", text(buy, R.id.bond_discount_money));
		assertEquals("9850.00", text(buy, R.id.pay_actual));
		buy.findViewById(R.id.pay_commit_btn).performClick();
		assertTrue(load().contains("支付成功"));
		// demo goes from 100000 to 90150 after paying 9850, lender2 is credited up to 59850, and
		// the bond's status becomes 1.
		assertEquals(90150, demo().use_money, 0);
		assertEquals(59850, server.data().userByName("lender2").use_money, 0);
		assertEquals(1, server.data().bonds.get(1).status);
	}

	/** Opens the row's picker, taps, confirms, hands the result to BuyAct. */
	private Intent pick(BuyAct buy, int row, int... taps) throws Exception {
		buy.findViewById(row).performClick();
		Intent request = started();
		// The picker's class comes from the started intent's component.
		Activity picker = start(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request);
		for (int tap : taps)
			lists(picker.getWindow().getDecorView()).get(0).performItemClick(null, tap, tap);
		// The right action bar button confirms; its result goes back to BuyAct as RESULT_OK for
		// the original request.
		picker.findViewById(R.id.actionbar_tv_right).performClick();
		Intent result = shadowOf(picker).getResultIntent();
		shadowOf(buy).receiveResult(request, Activity.RESULT_OK, result);
		return result;
	}

	@Test
	public void couponPickersReturnTheirChoice() throws Exception {
		login();
		BuyAct buy = borrow(1);
		type(buy, R.id.input_amount_edit, "1000");
		// Red packets 1 and 2 come back as ids "2,1" and add up to 30.0, so paying 1000 costs
		// 970.0.
		assertEquals("2,1", pick(buy, R.id.red_packet_item, 1, 2).getStringExtra("ids"));
		assertEquals("30.0", text(buy, R.id.red_packet_amount_tv));
		assertEquals("970.0", text(buy, R.id.pay_actual));
		// Unticked, they no longer come off 实际支付; picked again, their sum does.
		pick(buy, R.id.red_packet_item, 1, 2);
		type(buy, R.id.input_amount_edit, "1500");
		assertEquals("1500.0", text(buy, R.id.pay_actual));
		pick(buy, R.id.red_packet_item, 1, 2);
		assertEquals("1470.0", text(buy, R.id.pay_actual));
		type(buy, R.id.input_amount_edit, "1000");
		pick(buy, R.id.experience_item, 1);
		// The experience coupon shows its 1000.0 and leaves the red packets' 30.0 as it was.
		assertEquals("1000.0", text(buy, R.id.experience_amount_tv));
		assertEquals("30.0", text(buy, R.id.red_packet_amount_tv));
		// One up-rate coupon at most: the second tap replaces the first.
		assertEquals(7, pick(buy, R.id.up_rate_item, 1, 2).getLongExtra("id", 0));
		assertEquals("1.0", text(buy, R.id.up_rate_amount_tv));
		// The investment uses them: the red packets pay 30, the up-rate coupon adds its 1% interest.
		buy.findViewById(R.id.pay_commit_btn).performClick();
		assertTrue(load().contains("支付成功"));
		// Only the red packets reduce what is paid: 100000 - 1000 + 30 = 99030.
		assertEquals(99030, demo().use_money, 0);
		// Coupon id n sits at index n - 1; the two red packets, the experience coupon and the
		// up-rate coupon all end with status 1.
		for (long id : new long[] { 1, 2, 5, 7 })
			assertEquals(1, server.data().coupons.get((int) id - 1).status);
		// 1000 at 9.5% + 1% for 3 months
		assertEquals(26.25, server.data().tendersOfBorrow(1).get(0).interest, 0);
	}

	@Test
	public void withdrawsNoMoreThanTheBalance() throws Exception {
		login();
		Activity act = start(WithdrawAct.class, new Intent());
		waitFor(() -> text(act, R.id.form_tv_info).contains("100000"));
		// 100001 is one more than the 100000 balance, and the refusal is asserted at once.
		type(act, R.id.form_et_1, "100001");
		act.findViewById(R.id.form_btn_commit).performClick();
		assertEquals("提现金额不能大于可用余额", lastToast());
		type(act, R.id.form_et_1, "1000");
		act.findViewById(R.id.form_btn_commit).performClick();
		assertTrue(load().contains("提现申请已提交"));
		// 1000 comes off the balance once the withdraw page has loaded.
		assertEquals(99000, demo().use_money, 0);
	}

	@Test
	public void resetsThePayPasswordByTheSmsCode() {
		Activity act = start(ForgetPwdAct.class, new Intent().putExtra("type", "pay"));
		type(act, R.id.form_et_1, "13800000000");
		act.findViewById(R.id.actionbar_tv_right).performClick();
		waitFor(() -> lastToast() != null && lastToast().startsWith("验证码："));
		// The code is the toast's text after the 验证码： prefix.
		String code = lastToast().substring("验证码：".length());
		// A wrong code with the new password is refused first, and the right one then saves 654321
		// as demo's pay password.
		type(act, R.id.form_et_2, "0");
		type(act, R.id.form_et_3, "654321");
		act.findViewById(R.id.form_btn_commit).performClick();
		waitFor(() -> "验证码错误".equals(lastToast()));
		type(act, R.id.form_et_2, code);
		act.findViewById(R.id.form_btn_commit).performClick();
		waitFor(act::isFinishing);
		assertEquals("654321", demo().pay_password);
	}

	@Test
	public void thirdPartyBuyInvestsInItsBorrow() throws Exception {
		login();
		Activity buy = start(FBuyAct.class, new Intent().putExtra("id", 1).putExtra("uuid", "1001"));
		// FBuyAct shows borrow 1's remaining 100000.0 once it has loaded.
		waitFor(() -> text(buy, R.id.form_tv_info).contains("剩余可投 100000.0"));
		type(buy, R.id.form_et_1, "500");
		buy.findViewById(R.id.form_btn_commit).performClick();
		load();
		// The 500 comes off both the borrow's account_wait and demo's balance.
		assertEquals(99500, server.data().borrows.get(0).account_wait, 0);
		assertEquals(99500, demo().use_money, 0);
	}
}
