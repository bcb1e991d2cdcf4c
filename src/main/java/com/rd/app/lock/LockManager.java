/*
 * Times the app's absence with SystemClock.elapsedRealtime, which keeps counting while the device
 * sleeps. MyApplication calls leave when its last screen stops and checkLock when a screen starts
 * again. A leftAt of 0 means no absence is pending, so the first start and a repeated check both
 * count as no time away.
 */
package com.rd.app.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import com.rd.app.activity.common.LoginAct;
import com.rd.app.custom.MyApplication;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.BaseParam;
import com.rd.framework.activity.ActivityUtils;

/**
 * Logs a user out who comes back after more than BaseParam.LOCK_TIME away.
 */
public class LockManager {

	private static final LockManager instance = new LockManager();
	private long leftAt;

	public static LockManager getInstance() {
		return instance;
	}

	/** The app went to the background. */
	public void leave() {
		leftAt = SystemClock.elapsedRealtime();
	}

	public void checkLock(Activity activity) {
		// E.g. a return after 6 minutes gives 360000 ms, more than LOCK_TIME's 300000, so a
		// logged-in user is sent to log in.
		long away = leftAt == 0 ? 0 : SystemClock.elapsedRealtime() - leftAt;
		leftAt = 0;
		if (MyApplication.getInstance().isLand && away > BaseParam.LOCK_TIME) {
			overdue(activity);
		}
	}

	/**
	 * Ends the session and opens the login screen with type "overdue".
	 */
	public void overdue(Activity activity) {
		MyApplication.getInstance().isLand = false;
		// With the token cleared, later forms go out without it until the next login.
		NetUtils.token = null;
		Intent intent = new Intent();
		intent.putExtra("type", "overdue");
		ActivityUtils.push(activity, LoginAct.class, intent);
	}
}
