/*
 * Robolectric tests that open product detail screens, either from the product tab or directly with
 * extras. They check the extras each detail screen hands to BuyAct and the screens behind its
 * other buttons. tab finds a loaded list by the type of its rows. openFromTab logs in, steps the
 * tab's indicator page by page and taps a row. tapSecondImage waits for the three project images
 * before tapping one.
 */
package com.rd.app.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.rd.app.AppTest;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.common.ViewPagerAct;
import com.rd.app.activity.invest.BuyAct;
import com.rd.app.bean.r.RBondBena;
import com.rd.app.customview.SimpleViewPagerIndicator;
import com.rd.server.Data;
import com.rd.yxjf.R;

import org.junit.Test;

import java.util.ArrayList;

public class ProductDetailActTest extends AppTest {

	/** The product tab's list whose rows are of that type. */
	private ListView tab(MainTabAct act, Class<?> type) {
		// The pager is absent until the product tab is built, so a null is treated as no lists
		// yet.
		View pager = act.findViewById(R.id.list_vp_list);
		for (ListView l : pager == null ? new ArrayList<ListView>() : lists(pager))
			if (l.getAdapter() != null && l.getAdapter().getCount() > 3 && type.isInstance(l.getAdapter().getItem(1)))
				return l;
		// Null means no list is loaded yet; openFromTab keeps polling until one appears.
		return null;
	}

	/** Opens the product tab's page and taps the row at that position; returns the detail screen. */
	private Activity openFromTab(int page, Class<?> type, int position) {
		login();
		MainTabAct act = start(MainTabAct.class, new Intent());
		act.findViewById(R.id.main_ll_list).performClick();
		waitFor(() -> act.findViewById(R.id.indicator) != null);
		for (int i = 1; i <= page; i++) { // a tab is selectable once made as the neighbour of the last
			((SimpleViewPagerIndicator) act.findViewById(R.id.indicator)).setCurrentItem(i);
			waitFor(() -> true);
		}
		waitFor(() -> tab(act, type) != null);
		// Positions count the list's header, so position 3 is the third item.
		tab(act, type).performItemClick(null, position, position);
		return follow();
	}


	/** Waits for the know-project screen's images and taps the second. */
	private Activity tapSecondImage(Activity know) {
		// The container must exist and hold exactly three images before the tap, or getChildAt(1)
		// could miss or hit the wrong child.
		waitFor(() -> know.findViewById(R.id.image_container) != null
				&& ((ViewGroup) know.findViewById(R.id.image_container)).getChildCount() == 3);
		((ViewGroup) know.findViewById(R.id.image_container)).getChildAt(1).performClick();
		// Returned so a caller can pass follow() straight in and keep the screen.
		return know;
	}

	@Test
	public void productTapOpensThatBorrowAndItsScreens() {
		// Row 3 of the all-products tab is the third newest borrow.
		Activity detail = openFromTab(0, com.rd.app.bean.r.RInvestBean.class, 3);
		// Index 2 matches row 3 because the header takes position 0.
		Data.Borrow b = server.data().borrows.get(2);
		assertEquals(b.id, detail.getIntent().getIntExtra("id", 0));
		// The detail loads by id later; waiting on the name proves it loaded this borrow.
		waitFor(() -> screen(detail).contains(b.name));
		click(detail, "立即投资");
		Intent buy = nextStarted();
		assertEquals(BuyAct.class.getName(), buy.getComponent().getClassName());
		// from is 0 for a borrow and 1 for a bond, as the bond test checks.
		assertEquals(0, buy.getIntExtra("from", -1));
		assertEquals(b.uuid, buy.getStringExtra("uuid"));
		// Joining the three values into one string makes a failure show all of them together.
		assertEquals(b.apr + " " + b.time_limit + " " + b.style, buy.getStringExtra("apr") + " "
				+ buy.getStringExtra("time") + " " + buy.getIntExtra("type", 0));

		click(detail, "投资记录");
		Activity records = follow();
		ListView list = lists(records.getWindow().getDecorView()).get(0);
		// The list count minus its header must equal the server's tenders on this borrow.
		waitFor(() -> list.getAdapter().getCount() - 1 == server.data().tendersOfBorrow(b.id).size());
		assertTrue(screen(records).contains("5000.0元"));

		// The detail screen is still open, so its other buttons are tapped in turn without going
		// back.
		click(detail, "了解项目");
		Activity know = tapSecondImage(follow());
		Intent viewer = nextStarted();
		// The viewer gets the tapped image's zero-based index: the second image is 1.
		assertEquals(1, viewer.getIntExtra("position", 0));
		WebView web = know.findViewById(R.id.content_web);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(b.name));

		click(detail, "安全保障");
		String security = screen(follow());
		assertTrue(security.contains("出借资金由第三方支付机构托管") && security.contains("投资有风险"));
	}

	@Test
	public void fullBorrowHasNoInvestAction() {
		login();
		// Index 16 is the borrow this test treats as full.
		Data.Borrow full = server.data().borrows.get(16);
		// Started directly with the same id and uuid extras the tab would pass.
		Activity detail = start(ProductDetailAct.class, new Intent().putExtra("id", full.id).putExtra("uuid", full.uuid));
		waitFor(() -> screen(detail).contains(full.name));
		click(detail, "立即投资");
		// Nothing may be started: a full borrow's invest button does not lead on.
		assertNull(nextStarted());
	}

	@Test
	public void bondTapOpensItsDetailBuyAndBorrowImages() {
		// Row 2 of the bond tab is the second newest bond: sold whole.
		Activity detail = openFromTab(4, RBondBena.class, 2);
		Data.Bond bond = server.data().bonds.get(1);
		assertEquals(bond.uuid, detail.getIntent().getStringExtra("uuid"));
		waitFor(() -> screen(detail).contains("立即购买"));
		click(detail, "立即购买");
		Intent buy = nextStarted();
		assertEquals(BuyAct.class.getName(), buy.getComponent().getClassName());
		assertEquals(1, buy.getIntExtra("from", 0));
		assertEquals(1, buy.getIntExtra("type", 0));
		// A delta of 0 demands the exact remaining amount.
		assertEquals(bond.remain_money, buy.getDoubleExtra("total", 0), 0);
		assertEquals(bond.min_money + " " + bond.bond_apr,
				buy.getDoubleExtra("min_money", 0) + " " + buy.getDoubleExtra("bond_apr", 0));

		click(detail, "了解项目");
		tapSecondImage(follow());
		Activity viewer = follow();
		assertEquals(ViewPagerAct.class, viewer.getClass());
		assertEquals(1, ((ViewPager) viewer.findViewById(R.id.list_vp_list)).getCurrentItem());
		// The counter shows the one-based position over the total: index 1 of three images reads
		// 2/3.
		assertTrue(screen(viewer).contains("2/3"));
	}
}
