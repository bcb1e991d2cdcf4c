// Stand-in for Pgyer's PgyUpdateManager: registering for update checks does nothing here.
package com.pgyersdk.update;

import android.app.Activity;

public class PgyUpdateManager {

	/**
	 * Does nothing here; Pgyer's SDK checks for an update and calls the listener.
	 */
	public static void register(Activity activity, UpdateManagerListener listener) {
	}
}
