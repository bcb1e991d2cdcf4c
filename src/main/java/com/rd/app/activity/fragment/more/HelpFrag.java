/*
 * Reuses NoticeContentFrag's loading and HTML display, changing only the request path and the
 * header.
 */
package com.rd.app.activity.fragment.more;

import android.os.Bundle;

/** 帮助中心: a topic's answer as HTML. */
public class HelpFrag extends NoticeContentFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "帮助中心", null);
	}

	@Override
	protected String path() {
		return "article/helpContent.html";
	}
}
