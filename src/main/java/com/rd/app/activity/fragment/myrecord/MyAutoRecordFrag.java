/*
 * Reuses the invest record list, with its paged request and row binding, under the auto-invest log
 * path, response key and header.
 */
package com.rd.app.activity.fragment.myrecord;

import android.os.Bundle;

/** The tenders the user's auto-invest rule made, as invest records. */
public class MyAutoRecordFrag extends MyInvestRecordTabContent {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Set after super, which sets its own header only when the fragment has no arguments.
		setHeader(true, "自动投标记录", null);
	}

	@Override
	protected String path() {
		return "account/autoInvestLogList.html";
	}

	@Override
	protected String listKey() {
		return "auto_invest_list";
	}
}
