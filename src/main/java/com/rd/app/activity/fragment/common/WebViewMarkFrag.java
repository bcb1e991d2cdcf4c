/*
 * Loads a server page in a WebView, with the title and URL taken from the extras. Pages may start
 * payments. When any loaded page address contains the invest success path, the screen swaps itself
 * for InvestSucceedAct.
 */
package com.rd.app.activity.fragment.common;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.app.activity.invest.InvestSucceedAct;
import com.rd.framework.activity.ActivityUtils;
import com.rd.yxjf.viewholder.Borrow_description;

/**
 * A server page (extras title, url), e.g. a payment; landing on the server's invest success
 * address opens InvestSucceedAct and closes this screen.
 */
public class WebViewMarkFrag extends BasicFragment<Borrow_description> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The title comes from the extras, such as 充值, 提现 or 投资 from RechargeFrag.pay.
		setHeader(true, getActivity().getIntent().getStringExtra("title"), null);
		viewHolder.content_web.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// contains matches the path anywhere in the URL, query included. The finishing
				// check keeps a second finish callback from opening the success screen twice.
				if (url.contains("invest/investSuccess.html") && !getActivity().isFinishing()) {
					// The success screen is pushed before this one is popped, so going back from
					// it skips this web page.
					ActivityUtils.push(getActivity(), InvestSucceedAct.class);
					ActivityUtils.pop(getActivity());
				}
			}
		});
		viewHolder.content_web.loadUrl(getActivity().getIntent().getStringExtra("url"));
	}
}
