/*
 * Robolectric tests of the screens behind the main tab's more row: the feedback form, the news
 * list, the about page, logging out and the SlimeView drag. Each test drives real activities with
 * clicks or touch events. It waits with waitFor for answers that arrive later, then checks what
 * the screen shows and what the test server recorded in server.data().
 */
package com.rd.app.activity.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.rd.app.AppTest;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.TestAct;
import com.rd.app.custom.MyApplication;
import com.rd.app.customview.SlimeView;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.BaseParam;
import com.rd.yxjf.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MoreTest extends AppTest {



	/**
	 * The count includes a header row, as the - 1 in the tests shows. A count above one therefore
	 * means at least one real item has arrived. The list is looked up again after the wait rather
	 * than kept from before it.
	 */
	private ListView loaded(Activity act) {
		waitFor(() -> lists(act.getWindow().getDecorView()).get(0).getAdapter().getCount() > 1);
		return lists(act.getWindow().getDecorView()).get(0);
	}

	/** The HTML the screen's WebView shows once the answer arrived. */
	private String html(Activity act) {
		// The page is filled through loadDataWithBaseURL only after the answer arrives. Reading
		// the shadow's last load before that would give null and fail on .data.
		WebView web = (WebView) act.findViewById(R.id.content_web);
		waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		return shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	/**
	 * Needed for the cast at the feedback lookup, where extra holds plain Objects that are read as
	 * a list of maps.
	 */
	@SuppressWarnings("unchecked")
	@Test
	public void feedbackCountsSendsAndCloses() {
		login();
		MainTabAct main = start(MainTabAct.class, new Intent());
		main.findViewById(R.id.main_ll_more).performClick();
		click(main, "意见反馈");
		Activity act = follow();
		// The counter starts at the full 200 characters while the box is empty.
		assertTrue(screen(act).contains("还可输入200字"));
		click(act, "提交");
		// An empty submit only shows a toast: the server must have no feedbacks entry at all, not
		// even an empty list.
		assertEquals("你尚未填写任何意见及建议", lastToast());
		assertNull(server.data().extra.get("feedbacks"));
		((EditText) act.findViewById(R.id.back_et_content)).setText("还款提醒");
		assertTrue(screen(act).contains("还可输入196字"));
		click(act, "提交");
		// The submit is answered later; the thanks dialog showing is the sign that the server has
		// stored the feedback.
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		Map<String, Object> sent = ((List<Map<String, Object>>) server.data().extra.get("feedbacks")).get(0);
		assertEquals("还款提醒", sent.get("content"));
		// The feedback must carry the id of the server's user named demo, not just any id.
		assertEquals(server.data().userByName("demo").id, sent.get("user_id"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(light(find(dialog.getWindow().getDecorView(), "感谢您的反馈")));
		find(dialog.getWindow().getDecorView(), "知道了").performClick();
		// Tapping the dialog's only button must also close the feedback screen.
		assertTrue(act.isFinishing());
	}

	@Test
	public void newsListOpensANotice() {
		// This screen is started without login(), so the list must load without a session.
		Activity news = start(NewAct.class, new Intent());
		ListView list = loaded(news);
		// Three items once the header row is taken off the count.
		assertEquals(3, list.getAdapter().getCount() - 1);
		assertTrue(screen(news).contains("平台系统升级公告"));
		// Two notices, each with its own date.
		for (int i = 0; i < 2; i++) {
			// addtime is in seconds, so it is multiplied by 1000 for the milliseconds Date expects
			// before formatting as yyyy-MM-dd.
			long addtime = server.data().articles.get(i).addtime;
			assertTrue(screen(news).contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date(addtime * 1000))));
		}
		// Position 2 counts the header at 0, so this taps the list's second item.
		list.performItemClick(null, 2, 2);
		Activity notice = follow();
		assertTrue(screen(notice).contains("新产品上线公告"));
		// The title is in the screen's views, while the body only reaches the WebView as HTML.
		assertTrue(html(notice).contains("医疗设备贷产品正式上线"));
	}

	@Test
	public void moreRowsOpenAboutAndLogOutToHome() {
		login();
		MainTabAct main = start(MainTabAct.class, new Intent());
		main.findViewById(R.id.main_ll_more).performClick();
		click(main, "关于我们");
		// follow() gives the about screen; the main activity stays alive, so the next click still
		// goes to it.
		assertTrue(screen(follow()).contains("理财 v1.0"));
		click(main, "退出登录");
		// Logging out clears the login flag and the network token at once, before any view
		// changes.
		assertFalse(MyApplication.getInstance().isLand);
		assertNull(NetUtils.token);
		// The logout row is hidden only later, so the test waits before checking which fragment is
		// shown.
		waitFor(() -> !find(main.getWindow().getDecorView(), "退出登录").isShown());
		assertTrue(main.getSupportFragmentManager().findFragmentByTag(BaseParam.FRAGMENT_NAME).isVisible());
	}

	@Test
	public void slimeViewStretchesOnDragAndResetsOnRelease() {
		TestAct act = start(TestAct.class, new Intent());
		SlimeView slime = act.findViewById(R.id.slimeView);
		long t = SystemClock.uptimeMillis();
		// All three events share time t; only the action and the y value change.
		act.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		act.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 50, 0));
		// A 40 px drag down (y 10 to 50) must set the view's height to 105.
		assertEquals(105, slime.getLayoutParams().height);
		act.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 50, 0));
		// Releasing must bring the height back to 55, whatever the drag had set.
		assertEquals(55, slime.getLayoutParams().height);
	}
}
