/*
 * Holds app-wide state in one Application instance: the login flag, a flag for MainTabAct, and a
 * list of screens that can be finished together. In onCreate it stores itself for getInstance and
 * sets up the image loader. It also counts started screens, so LockManager hears when the last
 * screen stops and checks the lock when the next one starts. getInstance returns null until
 * onCreate has run.
 */
package com.rd.app.custom;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.rd.app.lock.LockManager;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

	/**
	 * Set in onCreate; static callers such as AppTools.toast and LockManager reach the application
	 * through it.
	 */
	private static MyApplication instance;
	/** Logged in. */
	public boolean isLand;
	/** Asks MainTabAct to show its home tab again on its next resume. */
	public boolean isHome;
	private List<Activity> activities = new ArrayList<Activity>();
	/**
	 * Count of screens started and not yet stopped; only its moves between 0 and 1 call into
	 * LockManager.
	 */
	private int started;

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		// The app is away when none of its screens is started; LockManager times that and checks it
		// when one starts again, whichever it is.
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			public void onActivityStarted(Activity activity) {
				if (started++ == 0) {
					LockManager.getInstance().checkLock(activity);
				}
			}

			public void onActivityStopped(Activity activity) {
				if (--started == 0) {
					LockManager.getInstance().leave();
				}
			}

			public void onActivityDestroyed(Activity activity) {
				// Drops a destroyed screen so the list never keeps it, whether or not it was ever
				// added.
				activities.remove(activity);
			}

			public void onActivityCreated(Activity activity, Bundle bundle) {
			}

			public void onActivityResumed(Activity activity) {
			}

			public void onActivityPaused(Activity activity) {
			}

			public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
			}
		});
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * Finishes every screen added with addActivity, e.g. the login screen once a user is in.
	 */
	public void finishActivities() {
		// Loops over a copy so the list can change while screens finish; clear then empties the
		// list at once.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		activities.clear();
	}
}
