/*
 * Robolectric tests of the settings forms after login: adding a bank card, changing the login and
 * pay passwords, the auto-invest rule, the wallet balance, binding an email and opening the
 * custody account. commit fills up to three form fields by position and taps the commit button.
 * choose taps a row on a chooser screen and hands the chooser's result back to the form through
 * ShadowActivity.receiveResult. Each test then checks the toast, that the form finished, and the
 * value saved in server.data().
 */
package com.rd.app.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.rd.app.AppTest;
import com.rd.app.activity.account.bank.BankAct;
import com.rd.app.activity.invest.AutoInvestAct;
import com.rd.server.Data;
import com.rd.yxjf.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class SettingsTest extends AppTest {



	/** Fills the form's fields (null leaves one as it is) and commits. */
	private static void commit(Activity form, String... values) {
		// Values map to form_et_1, form_et_2 and form_et_3 in that order.
		int[] ids = { R.id.form_et_1, R.id.form_et_2, R.id.form_et_3 };
		for (int i = 0; i < values.length; i++) {
			if (values[i] != null) {
				((TextView) form.findViewById(ids[i])).setText(values[i]);
			}
		}
		form.findViewById(R.id.form_btn_commit).performClick();
	}

	/** Taps row n of the chooser the field opens and hands its result back; the field's text. */
	private String choose(Activity form, int field, int n) {
		form.findViewById(field).performClick();
		Activity chooser = follow();
		lists(chooser.getWindow().getDecorView()).get(0).performItemClick(null, n, n);
		// The chooser's result code and intent are delivered to the form as the answer to a
		// request made with the chooser's own intent.
		shadowOf(form).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
		return ((TextView) form.findViewById(field)).getText().toString();
	}

	@Test
	public void addsACardChosenOnTheBankAndCityScreens() {
		login();
		ActivityController<BankAct> bank = Robolectric.buildActivity(BankAct.class).setup();
		ListView list = lists(bank.get().getWindow().getDecorView()).get(0);
		// Waiting for two items makes sure the list has loaded before a card is added.
		waitFor(() -> list.getAdapter().getCount() == 2);
		bank.get().findViewById(R.id.actionbar_tv_right).performClick();
		Activity add = follow();
		String name = choose(add, R.id.form_et_1, 2);
		String city = choose(add, R.id.form_et_2, 2);
		// Row 2 of the two choosers gives 中国农业银行 and 上海.
		assertEquals("中国农业银行 上海", name + " " + city);
		// Only the third field changes: a three-digit number is refused by a toast and the form
		// stays open, while a 16-digit one is accepted and the form finishes.
		commit(add, null, null, "123");
		waitFor(() -> "银行卡号格式不正确".equals(lastToast()));
		commit(add, null, null, "6228480000005678");
		waitFor(add::isFinishing);
		// Resuming the bank screen reloads it, so the new card appears as a third item.
		bank.pause().resume();
		waitFor(() -> list.getAdapter().getCount() == 3);
		// Position 2 is the new card; its view's texts are the bank, the city, an empty text and
		// the number.
		assertEquals(List.of(name, city, "", "6228480000005678"), texts(list.getAdapter().getView(2, null, list)));
	}

	@Test
	public void changedLoginPasswordIsKept() {
		login();
		Activity safe = start(AccountSafeAct.class, new Intent());
		click(safe, "密码管理");
		click(follow(), "修改登录密码");
		Activity update = follow();
		// A wrong old password first; demo's stored one is 123456.
		commit(update, "111111", "654321");
		waitFor(() -> "原密码错误".equals(lastToast()));
		commit(update, "123456", "654321");
		waitFor(update::isFinishing);
		assertEquals("654321", server.data().userByName("demo").password);
	}

	@Test
	public void payPasswordEntriesMustMatch() {
		login();
		Data.User demo = server.data().userByName("demo");
		demo.pay_password = null;
		Activity set = start(PayPasswordConfirmAct.class, new Intent());
		commit(set, "111111", "222222");
		// The mismatch is asserted at once, without waiting.
		assertEquals("两次输入的密码不一致", lastToast());
		commit(set, "111111", "111111");
		waitFor(set::isFinishing);
		assertEquals("111111", demo.pay_password);
	}

	@Test
	public void savedAutoInvestRuleShows() {
		login();
		Activity auto = start(AutoInvestAct.class, new Intent());
		waitFor(() -> screen(auto).contains("尚未设置自动投标"));
		click(auto, "修改自动投标");
		Activity update = follow();
		// 50 is below the 100 minimum per bid and is refused; 1000 at 8.5% is saved and shown with
		// two decimals.
		commit(update, "50", "8");
		waitFor(() -> "每次投标金额不能低于100元".equals(lastToast()));
		commit(update, "1000", "8.5");
		waitFor(update::isFinishing);
		click(auto, "自动投标规则");
		Activity show = follow();
		waitFor(() -> screen(show).contains("每次投标金额：1000.00元\n最低年化利率：8.5%"));
	}

	@Test
	public void walletShowsTheBalanceAfterARecharge() {
		login();
		ActivityController<MyWalletAct> wallet = Robolectric.buildActivity(MyWalletAct.class).setup();
		waitFor(() -> screen(wallet.get()).contains("可用余额：100000.00元"));
		click(wallet.get(), "充值");
		assertEquals(RechargeAct.class.getName(), nextStarted().getComponent().getClassName());
		// Changed while holding the data object's monitor, so the change does not interleave with
		// other code synchronized on it.
		synchronized (server.data()) {
			server.data().userByName("demo").use_money += 500;
		}
		// Resuming reloads the wallet, which then shows 100000 plus 500.
		wallet.pause().resume();
		waitFor(() -> screen(wallet.get()).contains("可用余额：100500.00元"));
		click(wallet.get(), "账户余额");
		Activity balance = follow();
		// The balance screen shows the available and frozen amounts on two lines.
		waitFor(() -> screen(balance).contains("可用余额：100500.00元\n冻结金额：0.00元"));
		assertTrue(screen(balance).contains("账户余额"));
	}

	@Test
	public void bindsEmailAndOpensTheCustodyAccountOnce() {
		login();
		Data.User demo = server.data().userByName("demo");
		Activity safe = start(AccountSafeAct.class, new Intent());
		click(safe, "绑定邮箱");
		Activity email = follow();
		commit(email, "demo@mail.cn");
		waitFor(email::isFinishing);
		assertEquals("demo@mail.cn", demo.email);
		click(safe, "开通托管账户");
		Activity open = follow();
		commit(open, "王小明", "110101199001011234");
		waitFor(() -> "托管账户已开通".equals(lastToast()));
		// The first open is refused as already done; with tpp_status reset to 0, the same form
		// opens the account, keeping the name field and saving the new id card number.
		demo.tpp_status = 0;
		commit(open, null, "110101199001011235");
		waitFor(open::isFinishing);
		assertEquals("110101199001011235", demo.id_card);
	}
}
