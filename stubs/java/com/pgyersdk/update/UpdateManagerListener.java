// Stand-in for Pgyer's UpdateManagerListener: update callbacks; reading the answer and downloading do nothing.
package com.pgyersdk.update;

import android.app.Activity;

import com.pgyersdk.javabean.AppBean;

public abstract class UpdateManagerListener {

	public abstract void onUpdateAvailable(String result);

	public abstract void onNoUpdateAvailable();

	/**
	 * Ignores result and returns an empty bean; Pgyer parses the answer.
	 */
	public static AppBean getAppBeanFromString(String result) {
		return new AppBean();
	}

	public static void startDownloadTask(Activity activity, String url) {
	}
}
