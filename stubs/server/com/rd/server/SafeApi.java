// Stand-in for the lending platform's back end: bank cards, passwords, e-mail, escrow account, auto invest.
package com.rd.server;

/** Paths of the account's settings. */
public final class SafeApi {

	private SafeApi() {
	}

	public static void register(PlatformServer s) {
	}
}
