// Stand-in for the maker's com.rd.framework ActivityUtils: opens and closes screens, exits all of them.
package com.rd.framework.activity;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityUtils {

	private static final List<WeakReference<Activity>> ACTIVITIES = new ArrayList<WeakReference<Activity>>();

	public static void push(Activity from, Class<?> to) {
		push(from, to, new Intent());
	}

	public static void push(Activity from, Class<?> to, Intent intent) {
		intent.setClass(from, to);
		from.startActivity(intent);
	}

	public static void push(Activity from, Class<?> to, Intent intent, int requestCode) {
		intent.setClass(from, to);
		from.startActivityForResult(intent, requestCode);
	}

	public static void pop(Activity activity) {
		activity.finish();
	}

	public static void pop(Activity activity, Intent intent) {
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

	public static void registerActivityOnCreate(Activity activity) {
		ACTIVITIES.add(new WeakReference<Activity>(activity));
	}

	public static void onExit() {
		for (WeakReference<Activity> ref : new ArrayList<WeakReference<Activity>>(ACTIVITIES)) {
			Activity activity = ref.get();
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
		ACTIVITIES.clear();
	}
}
