package com.rd.app.utils;

/**
 * App-wide settings.
 */
public class BaseParam {
	/**
	 * Address of the platform server; every request path is appended to it. The start command and
	 * the tests point it at the stand-in server of this machine.
	 */
	public static String URL = "http://127.0.0.1:8080/";
	/** Tag of the fragment MainTabAct shows first. */
	public static final String FRAGMENT_NAME = "fragment";
	/** Time away, in milliseconds, after which a logged-in user has to log in again. */
	public static final long LOCK_TIME = 5 * 60 * 1000;
}
