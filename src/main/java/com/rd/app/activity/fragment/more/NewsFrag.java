/*
 * Sets up PageListFrag for the notice list: the request path, the key of the array in the
 * response, plain JSONObject rows, the binding of each row and the tap action. HelpCenterFrag
 * extends this class and overrides only the path and the tap.
 */
package com.rd.app.activity.fragment.more;

import android.content.Intent;
import android.os.Bundle;

import com.rd.app.activity.fragment.PageListFrag;
import com.rd.app.activity.more.NoticeContentAct;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.yxjf.viewholder.Item_list;

import org.json.JSONObject;

/** 新闻公告: notices, a tap opens one. */
public class NewsFrag extends PageListFrag<JSONObject> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "新闻公告", null);
	}

	@Override
	protected String path() {
		return "article/noticeList.html";
	}

	@Override
	protected String listKey() {
		return "list";
	}

	@Override
	protected Class<JSONObject> beanClass() {
		return JSONObject.class;
	}

	@Override
	protected void bind(Item_list holder, JSONObject bean) {
		holder.item_tv_title.setText(bean.optString("title"));
		// addtime arrives in seconds, so it is multiplied by 1000 to get milliseconds. For
		// example, 1500 becomes 1500000 before it is formatted.
		holder.item_tv_right.setText(AppTools.timestampTotime(bean.optLong("addtime") * 1000, "yyyy-MM-dd"));
	}

	@Override
	protected void onItemClick(JSONObject bean) {
		Intent intent = new Intent();
		// optInt gives 0 when id is missing. The title and id are the two extras NoticeContentFrag
		// reads, the title becoming its header.
		intent.putExtra("id", bean.optInt("id"));
		intent.putExtra("title", bean.optString("title"));
		ActivityUtils.push(getActivity(), NoticeContentAct.class, intent);
	}
}
