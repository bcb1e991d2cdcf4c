/*
 * Lists the user's tenders page by page through PageListFrag, sending the page and a status from
 * the arguments with each request. It works as a tab made by newInstance, or alone with no
 * arguments, in which case it sets its own header and uses status 0. Subclasses reuse the request
 * and change only the path, the key and the binding.
 */
package com.rd.app.activity.fragment.myrecord;

import android.os.Bundle;

import com.rd.app.activity.fragment.PageListFrag;
import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.yxjf.viewholder.Item_list;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** The user's tenders of one status (0 collecting, 8 settled): borrow; time, amount, interest. */
public class MyInvestRecordTabContent extends PageListFrag<JSONObject> {

	public static MyInvestRecordTabContent newInstance(int status) {
		MyInvestRecordTabContent fragment = new MyInvestRecordTabContent();
		Bundle bundle = new Bundle();
		bundle.putInt("status", status);
		fragment.setArguments(bundle);
		return fragment;
	}

	/** 0 when hosted alone (no arguments). */
	protected int status() {
		return getArguments() == null ? 0 : getArguments().getInt("status");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A header is set only when the fragment was not made by newInstance.
		if (getArguments() == null) {
			setHeader(true, "投资记录", null);
		}
	}

	@Override
	protected String path() {
		return "account/investList.html";
	}

	@Override
	protected String listKey() {
		return "invest_list";
	}

	@Override
	protected Class<JSONObject> beanClass() {
		return JSONObject.class;
	}

	@Override
	protected Object requestBean(int page) {
		Map<String, Object> map = new HashMap<String, Object>();
		// A new map is built on each call, so every page request carries the current page and
		// status.
		map.put("page", page);
		map.put("status", status());
		return map;
	}

	@Override
	protected boolean loadOnCreate() {
		// Only status 0 loads when the fragment is created. Other statuses, such as 8, return
		// false here and are not loaded at that point.
		return status() == 0;
	}

	@Override
	protected void bind(Item_list holder, JSONObject bean) {
		holder.item_tv_title.setText(bean.optString("name"));
		// addtime arrives in seconds and is multiplied by 1000 before formatting.
		holder.item_tv_left.setText(AppTools.timestampTotime(bean.optLong("addtime") * 1000, "yyyy-MM-dd"));
		holder.item_tv_middle.setText(MathUtils.getNumberString(bean.optDouble("money")));
		holder.item_tv_right.setText(MathUtils.getNumberString(bean.optDouble("interest")));
	}
}
