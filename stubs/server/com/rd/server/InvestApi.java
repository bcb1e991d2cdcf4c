// Stand-in for the lending platform's back end: tendering on borrows and buying bonds.
package com.rd.server;

/** Paths of invest/* (tenders) and bond/* (purchases). */
public final class InvestApi {

	private InvestApi() {
	}

	public static void register(PlatformServer s) {
	}
}
