/*
 * Reuses NewsFrag's list and row binding, changing only the request path, the header and the tap
 * action, which opens HelpAct.
 */
package com.rd.app.activity.fragment.more;

import android.content.Intent;
import android.os.Bundle;

import com.rd.app.activity.more.HelpAct;
import com.rd.framework.activity.ActivityUtils;

import org.json.JSONObject;

/** 帮助中心: help topics, a tap opens the answer. */
public class HelpCenterFrag extends NewsFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "帮助中心", null);
	}

	@Override
	protected String path() {
		return "article/helpList.html";
	}

	@Override
	protected void onItemClick(JSONObject bean) {
		Intent intent = new Intent();
		// Only the id is passed, while NewsFrag also passes the title.
		intent.putExtra("id", bean.optInt("id"));
		ActivityUtils.push(getActivity(), HelpAct.class, intent);
	}
}
