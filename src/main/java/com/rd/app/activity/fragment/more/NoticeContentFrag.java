/*
 * Sets the header from the intent's title extra, requests the content of the notice named by the
 * id extra, and shows the returned HTML in a WebView. Subclasses change only the path.
 */
package com.rd.app.activity.fragment.more;

import android.os.Bundle;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.yxjf.viewholder.Borrow_description;

import org.json.JSONObject;

import java.util.Collections;

/** A notice: the title of the intent, its content as HTML. */
public class NoticeContentFrag extends BasicFragment<Borrow_description> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, getActivity().getIntent().getStringExtra("title"), null);
		// A missing id extra is sent as 0.
		NetUtils.send(path(), Collections.singletonMap("id", getActivity().getIntent().getIntExtra("id", 0)),
				new EasyRequset(getActivity()) {
					@Override
					protected void onData(JSONObject data) {
						// With a null base URL the page loads as about:blank, so relative links in
						// the content do not resolve.
						viewHolder.content_web.loadDataWithBaseURL(null, data.optString("content"), "text/html", "utf-8", null);
					}
				});
	}

	/**
	 * HelpFrag overrides this to load help answers.
	 */
	protected String path() {
		return "article/noticeContent.html";
	}
}
