// Stand-in for the lending platform's back end: notices, help topics and other pages.
package com.rd.server;

/** Paths of article/* and plain pages. */
public final class ArticleApi {

	private ArticleApi() {
	}

	public static void register(PlatformServer s) {
	}
}
