package com.rd.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rd.app.utils.BaseParam;

/**
 * Shows the server page at the path in extra redirectUrl.
 */
public class WebviewAct extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(BaseParam.URL + getIntent().getStringExtra("redirectUrl"));
	}
}
