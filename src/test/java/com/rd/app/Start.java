/*
 * Runs one JUnit test that loads the activity class named by the start.activity system property,
 * launches it through AppTest's start with an empty Intent, waits three seconds and prints the
 * activity's simple name followed by the texts of its screen.
 */
package com.rd.app;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

/**
 * The start command: opens the activity named by -Dstart.activity (MainTabAct by default) against
 * the stand-in server and prints the texts its screen shows.
 */
public class Start extends AppTest {

	@Test
	public void start() throws Exception {
		// Class.forName fails for a name that matches no class, and asSubclass throws
		// ClassCastException for a class that is not an Activity.
		Class<? extends Activity> activity = Class.forName(System.getProperty("start.activity")).asSubclass(Activity.class);
		Activity shown = start(activity, new Intent());
		// The condition turns true only once three seconds have passed, so the wait gives the
		// screen's loads that long before its texts are read.
		long end = System.currentTimeMillis() + 3000;
		waitFor(() -> System.currentTimeMillis() > end);
		System.out.println("[" + activity.getSimpleName() + "] " + screen(shown));
	}
}
