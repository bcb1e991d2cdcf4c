/*
 * Robolectric tests of MainTabAct against the server's data: the home list, the product tabs with
 * their paging, and the login prompt. typeOf maps a list row back to its borrow's type in
 * server.data(). listOf scans every ListView on the screen for one whose rows are all of one type
 * or of mixed types. pullUp scrolls a list to its end and drags its PullToRefreshListView parent
 * upward to ask for the next page. The tests wait on these lookups because the lists fill after
 * the screen starts.
 */
package com.rd.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.rd.app.AppTest;
import com.rd.app.activity.common.LoginAct;
import com.rd.app.bean.r.RInvestBean;
import com.rd.app.utils.BaseParam;
import com.rd.server.Data;
import com.rd.yxjf.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import library.PullToRefreshListView;

public class MainTabActTest extends AppTest {

	/** The server's type of the borrow of the row, -2 for a row of no borrow. */
	private int typeOf(Object item) {
		// The row's id is looked up among the server's borrows; any row that is not an
		// RInvestBean, such as a header or a bond row, gets -2, which no type asked for here
		// matches.
		return item instanceof RInvestBean ? Data.find(server.data().borrows, ((RInvestBean) item).getId(), null).type : -2;
	}

	/** The list whose rows are borrows of that type, -1 for the mixed home list. */
	private ListView listOf(MainTabAct act, int type) {
		for (ListView list : lists(act.getWindow().getDecorView())) {
			// Position 0 is taken as a header, so rows are counted from 1 and the count is one
			// less than the adapter's; a list with no adapter counts as empty.
			int count = list.getAdapter() == null ? 0 : list.getAdapter().getCount() - 1;
			// An empty list never qualifies as all of one type.
			boolean all = count > 0;
			boolean mixed = false;
			for (int i = 1; i <= count; i++) {
				int t = typeOf(list.getAdapter().getItem(i));
				all &= t == type;
				// A row counts toward mixed only when it is a borrow of type 0 or more whose type
				// differs from row 1's; for rows of types 0, 0, 1, mixed turns true at row 3.
				mixed |= t >= 0 && t != typeOf(list.getAdapter().getItem(1));
			}
			// -1 asks for the home list of mixed types; any other value asks for a list holding
			// only that type. The first match in lists() order wins.
			if (type == -1 ? mixed : all) {
				return list;
			}
		}
		return null;
	}

	private static void pullUp(ListView list) {
		// Selecting the last row and laying the list out at 480 by 4000 puts its end on screen, so
		// the upward drag of 200 on the parent starts from the list's bottom.
		list.setSelection(list.getAdapter().getCount() - 1);
		list.layout(0, 0, 480, 4000);
		drag((PullToRefreshListView) list.getParent(), -200);
	}

	@Test
	public void startsOnHomeWithNewestBorrows() {
		MainTabAct act = start(MainTabAct.class, new Intent());
		waitFor(() -> listOf(act, -1) != null);
		ListView list = listOf(act, -1);
		// Ten rows under the header make one page of the home list.
		assertEquals(10, list.getAdapter().getCount() - 1);
		RInvestBean first = (RInvestBean) list.getAdapter().getItem(1);
		// The first row must be the borrow with the largest addtime in the server data, so the
		// list runs newest first.
		assertEquals(server.data().borrows.stream().max(Comparator.comparingLong(b -> b.addtime)).get().id, first.getId());
		assertTrue(screen(act).contains("首页"));
	}

	@Test
	public void productTabsLoadTheirOwnTypeAndPage() {
		// Nine more bonds on sale fill a second page.
		server.data().bonds.addAll(Collections.nCopies(9, server.data().bonds.get(0)));
		MainTabAct act = start(MainTabAct.class, new Intent());
		// Opens the product tab, then waits until its title indicator has been inflated.
		act.findViewById(R.id.main_ll_list).performClick();
		waitFor(() -> act.findViewById(R.id.indicator) != null);
		ViewPager pager = act.findViewById(R.id.list_vp_list);
		// Each title tapped straight from 全部 or from another shows its own list.
		click(act, "债权转让");
		ListView[] bonds = new ListView[1];
		// Bonds show as RBondBena rows; eleven adapter items are the header plus ten bonds, one
		// full page. The one-element array lets the lambda keep the list it found.
		waitFor(() -> (bonds[0] = lists(act.getWindow().getDecorView()).stream()
				.filter(l -> l.getAdapter() != null && l.getAdapter().getCount() == 11
						&& l.getAdapter().getItem(1) instanceof com.rd.app.bean.r.RBondBena).findFirst().orElse(null)) != null);
		// 债权转让 is page 4 of the pager.
		assertEquals(4, pager.getCurrentItem());
		// A pull-up that fails leaves page 2 to the next one.
		BaseParam.URL = server.baseUrl() + "x/";
		pullUp(bonds[0]);
		waitFor(() -> String.valueOf(lastToast()).startsWith("not found"));
		BaseParam.URL = server.baseUrl();
		pullUp(bonds[0]);
		// 13 items are the header, ten bonds of page 1 and two of page 2.
		waitFor(() -> bonds[0].getAdapter().getCount() == 13);
		click(act, "房贷");
		waitFor(() -> listOf(act, 0) != null);
		assertEquals(1, pager.getCurrentItem());
		// Twelve house borrows: page 1 holds ten, a pull-up appends the other two.
		ListView house = listOf(act, 0);
		assertEquals(10, house.getAdapter().getCount() - 1);
		pullUp(house);
		waitFor(() -> house.getAdapter().getCount() - 1 == 12);
		click(act, "医疗");
		waitFor(() -> listOf(act, 2) != null);
		assertEquals(3, pager.getCurrentItem());
		click(act, "车贷");
		waitFor(() -> listOf(act, 1) != null);
		// The car list holds four borrows, less than one page.
		assertEquals(4, listOf(act, 1).getAdapter().getCount() - 1);
		click(act, "全部");
		assertEquals(0, pager.getCurrentItem());
		// The titles have room for their text in the 44dp bar.
		TextView title = find(act.findViewById(R.id.indicator), "全部");
		waitFor(() -> title.getHeight() > 0);
		assertTrue(title.getHeight() - title.getTotalPaddingTop() - title.getTotalPaddingBottom() >= title.getLineHeight());
	}

	@Test
	public void tapWhenLoggedOutAsksToLogIn() {
		MainTabAct act = start(MainTabAct.class, new Intent());
		waitFor(() -> listOf(act, -1) != null);
		ListView list = listOf(act, -1);
		// Position 1 is the first borrow row under the header; logged out, tapping it must show a
		// dialog rather than open a detail screen.
		list.performItemClick(null, 1, 1);
		Dialog hint = ShadowDialog.getLatestDialog();
		assertTrue(hint.isShowing());
		List<String> texts = texts(hint.getWindow().getDecorView());
		assertTrue(texts.contains(act.getString(R.string.login_frist1)));
		assertTrue(light(find(hint.getWindow().getDecorView(), act.getString(R.string.login_frist1))));
		button(hint.getWindow().getDecorView()).performClick();
		// The dialog's button must start LoginAct.
		assertEquals(LoginAct.class.getName(), nextStarted().getComponent().getClassName());
	}
}
