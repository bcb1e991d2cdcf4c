// Stand-in for the lending platform's back end: an HTML page answer.
package com.rd.server;

/**
 * Returned by a handler instead of res_data to answer an HTML page (text/html; utf-8), e.g. the
 * payment pages the app opens in a WebView.
 */
public final class Page {

	public final String html;

	public Page(String html) {
		this.html = html;
	}

	/** A minimal mobile page with a title and a body given as HTML. */
	public static Page of(String title, String bodyHtml) {
		return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
				+ "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
				+ "<title>" + escape(title) + "</title></head><body><h3>" + escape(title) + "</h3>"
				+ bodyHtml + "</body></html>");
	}

	public static String escape(String s) {
		if (s == null)
			return "";
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
