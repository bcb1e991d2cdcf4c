/*
 * Displays an HTML string passed in through the factory in the holder's WebView; the string
 * travels in the argument bundle and is read back in onActivityCreated.
 */
package com.rd.app.activity.fragment.product;

import android.os.Bundle;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.yxjf.viewholder.Borrow_description;

/**
 * 了解项目 内容
 * 
 */
public class BorrowDecriptionTabContent extends BasicFragment<Borrow_description> {

	private String content;

	public static BorrowDecriptionTabContent newInstance(String content) {
		BorrowDecriptionTabContent fragment = new BorrowDecriptionTabContent();
		Bundle arg = new Bundle();
		arg.putString("content", content);
		fragment.setArguments(arg);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		content = getArguments().getString("content");
		// Null base and history URLs; the markup is rendered as text/html in UTF-8.
		getViewHolder().content_web.loadDataWithBaseURL(null, content, "text/html", "utf-8",
				null);
	}

}
