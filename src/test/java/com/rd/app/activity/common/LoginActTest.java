/*
 * Robolectric tests of logging in and out: the login form's checks, a two-step registration, where
 * back leads from LoginAct, and logouts on an expired session or after a long time away. Logged-in
 * state is read from MyApplication's isLand and NetUtils.token. assertOverdueLogin checks what a
 * forced logout leaves: isLand false and a LoginAct started with type overdue. away drives an
 * activity through pause, stop, idle time on the main looper, restart and resume, so the app's
 * time-away check runs against Robolectric's clock.
 */
package com.rd.app.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.rd.app.AppTest;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.WebviewAct;
import com.rd.app.activity.account.MyWalletAct;
import com.rd.app.activity.product.ProductDetailAct;
import com.rd.app.custom.MyApplication;
import com.rd.app.net.NetUtils;
import com.rd.server.Data;
import com.rd.yxjf.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

public class LoginActTest extends AppTest {


	/**
	 * Taps a view by id, next to the inherited click that finds a view by its text.
	 */
	private static void click(Activity act, int id) {
		act.findViewById(id).performClick();
	}

	private boolean isLand() {
		return MyApplication.getInstance().isLand;
	}

	private void assertOverdueLogin() {
		assertFalse(isLand());
		Intent next = nextStarted();
		assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
		assertEquals("overdue", next.getStringExtra("type"));
	}

	@Test
	public void emptyFieldAndWrongPasswordStayLoggedOut() {
		LoginAct act = start(LoginAct.class, new Intent());
		type(act, R.id.form_et_1, "demo");
		// An empty password is refused at once, so the toast is checked without waiting.
		click(act, R.id.form_btn_commit);
		assertEquals("请输入密码", lastToast());
		type(act, R.id.form_et_2, "654321");
		click(act, R.id.form_btn_commit);
		waitFor(() -> "用户名或密码错误".equals(lastToast()));
		assertFalse(isLand());
		// A failed login leaves no token.
		assertEquals(null, NetUtils.token);
		assertFalse(act.isFinishing());
	}

	@Test
	public void logsInThenOpensAccountTab() {
		LoginAct act = start(LoginAct.class, new Intent());
		type(act, R.id.form_et_1, "demo");
		type(act, R.id.form_et_2, "123456");
		click(act, R.id.form_btn_commit);
		waitFor(act::isFinishing);
		assertTrue(isLand());
		assertEquals("demo", server.data().userByToken(NetUtils.token).user_name);
		MainTabAct main = start(MainTabAct.class, new Intent());
		click(main, R.id.main_ll_account);
		// Idling the main looper runs the work the tab switch posted before the texts are counted.
		shadowOf(Looper.getMainLooper()).idle();
		// The tab's label and the account screen's title.
		assertEquals(2, texts(main.getWindow().getDecorView()).stream().filter("我的账户"::equals).count());
	}

	@Test
	public void registersInTwoSteps() {
		LoginAct login = start(LoginAct.class, new Intent());
		ArrayList<View> rows = new ArrayList<View>();
		// The first view whose text contains 注册 opens RegisterAct.
		login.getWindow().getDecorView().findViewsWithText(rows, "注册", View.FIND_VIEWS_WITH_TEXT);
		rows.get(0).performClick();
		RegisterAct reg = (RegisterAct) follow();
		String phone = "13700000001";
		type(reg, R.id.form_et_1, phone);
		click(reg, R.id.form_tv_info);
		waitFor(() -> lastToast() != null && lastToast().startsWith("验证码："));
		// Step one moves on with any code, hiding the phone field; the code is checked only at the
		// final commit, which fails with 验证码错误.
		type(reg, R.id.form_et_2, "1");
		click(reg, R.id.form_btn_commit);
		assertEquals(View.GONE, reg.findViewById(R.id.form_et_1).getVisibility());
		type(reg, R.id.form_et_3, "abc123");
		click(reg, R.id.form_btn_commit);
		waitFor(() -> "验证码错误".equals(lastToast()));
		// Back on step two returns to step one instead of finishing.
		reg.onBackPressed();
		assertFalse(reg.isFinishing());
		assertEquals(View.VISIBLE, reg.findViewById(R.id.form_et_1).getVisibility());
		// With the real code from smsCodes, two commits pass both steps; the password field still
		// holds abc123.
		type(reg, R.id.form_et_2, server.data().smsCodes.get(phone));
		click(reg, R.id.form_btn_commit);
		click(reg, R.id.form_btn_commit);
		waitFor(reg::isFinishing);
		// Registering also finishes the LoginAct that opened RegisterAct and logs the new user in.
		assertTrue(login.isFinishing());
		assertTrue(isLand());
		Data.User user = server.data().userByToken(NetUtils.token);
		assertEquals(phone, user.phone);
		assertEquals("abc123", user.password);
		// A fresh RegisterAct, on step one, finishes on back.
		RegisterAct again = start(RegisterAct.class, new Intent());
		again.onBackPressed();
		assertTrue(again.isFinishing());
	}

	@Test
	public void backGoesToIndexPageOrMainTabsWhenOverdue() {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		LoginAct act = start(LoginAct.class, new Intent());
		act.dispatchKeyEvent(back);
		assertTrue(act.isFinishing());
		Activity web = follow();
		assertTrue(web instanceof WebviewAct);
		String url = shadowOf((WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
		assertEquals(server.baseUrl() + "m/index.htm", url);
		// With type overdue, back goes to MainTabAct instead.
		LoginAct overdue = start(LoginAct.class, new Intent().putExtra("type", "overdue"));
		overdue.dispatchKeyEvent(back);
		assertTrue(overdue.isFinishing());
		assertEquals(MainTabAct.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void expiredSessionLogsOut() {
		login();
		MainTabAct act = start(MainTabAct.class, new Intent());
		// Removing the token's session makes the server refuse the next request that carries it.
		server.data().sessions.remove(NetUtils.token);
		// The account tab asks for account/basic.html with the ended session.
		click(act, R.id.main_ll_account);
		waitFor(() -> !isLand());
		// The refusal logs out: a 请重新登录 toast, the token cleared, and the overdue LoginAct.
		assertEquals("请重新登录", lastToast());
		assertEquals(null, NetUtils.token);
		assertOverdueLogin();
	}

	/** The app away for that long from the screen, which then comes back. */
	private static void away(ActivityController<?> screen, int minutes) {
		screen.pause().stop();
		// idleFor advances the main looper's clock by that many minutes while the screen is
		// stopped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
		screen.restart().resume();
	}

	@Test
	public void longTimeAwayLogsOut() {
		login();
		ActivityController<MainTabAct> main = Robolectric.buildActivity(MainTabAct.class, new Intent()).setup();
		click(main.get(), R.id.main_ll_account);
		ActivityController<ProductDetailAct> detail = Robolectric.buildActivity(ProductDetailAct.class,
				new Intent().putExtra("uuid", "1001")).setup();
		main.pause().stop();
		// Only the time away counts: a minute away, then five minutes on the detail screen and back to the tabs.
		away(detail, 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
		// Detail pauses before main restarts and stops after it, the order of a real switch, so no
		// time away is counted here.
		detail.pause();
		main.restart().resume();
		detail.stop();
		assertTrue(isLand());
		// Six minutes away: logged out; the account tab shown then asks for nothing.
		away(main, 6);
		assertOverdueLogin();
		settle();
		assertNull(nextStarted());
		// The same on whichever screen the app comes back to.
		login();
		// Bringing detail to the front and stopping main makes detail the screen that comes back
		// after six minutes.
		detail.restart().resume();
		main.pause().stop();
		away(detail, 6);
		assertOverdueLogin();
		// Away from 我的钱包, which loads on resume: logging in closes the lock's login screen and the one of
		// the refused load, and the wallet loads again.
		login();
		click(main.get(), "我的钱包");
		// MyWalletAct is built from the intent the 我的钱包 tap started.
		ActivityController<?> wallet = Robolectric.buildActivity(MyWalletAct.class, nextStarted()).setup();
		detail.pause().stop();
		away(wallet, 6);
		// Two LoginActs start: the lock's one when the wallet returns and, once the wallet's load
		// is refused with 请重新登录, a second one.
		LoginAct lock = (LoginAct) follow();
		waitFor(() -> "请重新登录".equals(lastToast()));
		LoginAct refused = (LoginAct) follow();
		// A new balance proves the wallet loads again after the login instead of keeping old
		// figures.
		server.data().userByName("demo").use_money = 12345;
		type(refused, R.id.form_et_1, "demo");
		type(refused, R.id.form_et_2, "123456");
		click(refused, R.id.form_btn_commit);
		// One login finishes both login screens.
		waitFor(() -> lock.isFinishing() && refused.isFinishing());
		wallet.pause().resume();
		waitFor(() -> screen(wallet.get()).contains("可用余额：12345.00元"));
	}
}
