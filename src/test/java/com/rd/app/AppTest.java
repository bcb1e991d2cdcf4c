/*
 * Base of the Robolectric tests. Before each test it starts a PlatformServer, points BaseParam.URL
 * at it and logs out; after the test it stops the server. Subclasses start screens and drive them
 * with click, type and drag. They wait with waitFor or settle for answers that NetUtils posts from
 * its pool threads, and read results through screen, texts, lastToast or nextStarted. login sets
 * the same state a successful login leaves, without sending a request.
 */
package com.rd.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.rd.app.custom.MyApplication;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.BaseParam;
import com.rd.server.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Each test gets a fresh stand-in server and drives the app's screens under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected PlatformServer server;

	@Before
	public void startServer() {
		server = new PlatformServer(0).start();
		// Every NetUtils request and web address is built on this field, so all traffic goes to
		// this test's own server.
		BaseParam.URL = server.baseUrl();
		// The token is static and isLand lives on the application, so both are reset to keep one
		// test's login out of the next.
		NetUtils.token = null;
		MyApplication.getInstance().isLand = false;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main looper until the condition holds (answers arrive from other threads). */
	protected void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Runs what is queued on the main looper, such as EasyRequset's posted answers, before
			// each check.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Runs the looper for a while, long enough for an answer to come. */
	protected void settle() {
		long end = System.currentTimeMillis() + 300;
		// The condition is never true before 300 ms have passed, so the looper always runs for the
		// full time.
		waitFor(() -> System.currentTimeMillis() > end);
	}

	/** Logs demo in the way the login screen leaves the app. */
	protected void login() {
		login("demo");
	}

	protected void login(String name) {
		// Gets a token straight from the server's data, skipping the login screen and its request.
		NetUtils.token = server.data().login(server.data().userByName(name));
		MyApplication.getInstance().isLand = true;
	}

	protected <T extends Activity> T start(Class<T> activity, Intent intent) {
		// setup runs create, start and resume; the start reaches MyApplication's lifecycle
		// callback and so LockManager.checkLock.
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	protected Intent nextStarted() {
		shadowOf(Looper.getMainLooper()).idle();
		// getNextStartedActivity removes the intent it returns, so each call yields the next one,
		// or null when none is left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Starts the activity that the last started intent names. */
	protected Activity follow() {
		Intent intent = nextStarted();
		try {
			// Fails with a NullPointerException when no screen was started.
			return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	protected String lastToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The texts of the shown TextViews under the view, in order. */
	protected static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		// A hidden view hides its whole subtree; Buttons are TextViews, so their labels are
		// included.
		if (view.getVisibility() != View.VISIBLE) {
			return texts;
		}
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	protected static String screen(Activity activity) {
		return String.join(" ", texts(activity.getWindow().getDecorView()));
	}

	/** Light text, readable on a dialog's dark panel. */
	protected static boolean light(TextView view) {
		// Luminance runs from 0 for black to 1 for white.
		return Color.luminance(view.getCurrentTextColor()) > 0.5f;
	}

	/** The view under v whose text or hint is s. */
	protected static TextView find(View v, String s) {
		// Adding to an empty string turns a null text or hint into "null" instead of throwing;
		// unlike texts, this search also looks inside hidden views.
		if (v instanceof TextView && (s.equals("" + ((TextView) v).getText()) || s.equals("" + ((TextView) v).getHint()))) {
			return (TextView) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			TextView found = find(((ViewGroup) v).getChildAt(i), s);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Taps the view of the screen whose text is s, once it shows. */
	protected void click(Activity act, String s) {
		// Waits up to 10 s, since the view may appear only after an answer has been posted.
		waitFor(() -> find(act.getWindow().getDecorView(), s) != null);
		find(act.getWindow().getDecorView(), s).performClick();
	}

	protected static void type(Activity act, int id, String text) {
		((TextView) act.findViewById(id)).setText(text);
	}

	/** The first button under the view. */
	protected static Button button(View view) {
		if (view instanceof Button) {
			return (Button) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			Button button = button(((ViewGroup) view).getChildAt(i));
			if (button != null) {
				return button;
			}
		}
		return null;
	}

	/** The lists under the view, shown or not. */
	protected static List<ListView> lists(View view) {
		List<ListView> lists = new ArrayList<ListView>();
		if (view instanceof ListView) {
			lists.add((ListView) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				lists.addAll(lists(((ViewGroup) view).getChildAt(i)));
			}
		}
		return lists;
	}

	/** A finger drag of dy pixels over the view. */
	protected static void drag(View view, float dy) {
		long t = SystemClock.uptimeMillis();
		// An upward drag starts at y 300 and a downward one at y 10, e.g. dy -200 moves from 300
		// to 100, and dy 200 from 10 to 210.
		float y = dy < 0 ? 300 : 10;
		// All three events share downTime t, come 50 ms apart and stay at x 10.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, y + dy, 0));
	}
}
