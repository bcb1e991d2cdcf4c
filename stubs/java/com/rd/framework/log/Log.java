// Stand-in for the maker's com.rd.framework Log: passes debug messages to android.util.Log.
package com.rd.framework.log;

public class Log {

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}
}
