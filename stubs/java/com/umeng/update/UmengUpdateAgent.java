// Stand-in for Umeng's UmengUpdateAgent: the update check does nothing here.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	/**
	 * Does nothing here; Umeng checks for an update.
	 */
	public static void update(Context context) {
	}
}
