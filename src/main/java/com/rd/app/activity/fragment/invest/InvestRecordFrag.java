/*
 * Lists the tenders on one borrow page by page. requestBean adds the borrow's id and uuid from the
 * extras to each page request. bind fills each row from the raw JSON record.
 */
package com.rd.app.activity.fragment.invest;

import android.os.Bundle;

import com.rd.app.activity.fragment.PageListFrag;
import com.rd.app.utils.AppTools;
import com.rd.yxjf.viewholder.Item_list;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** 投资记录: the tenders of the borrow of extras id, uuid. */
public class InvestRecordFrag extends PageListFrag<JSONObject> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "投资记录", null);
	}

	@Override
	protected String path() {
		return "invest/tenderList.html";
	}

	@Override
	protected String listKey() {
		return "tender_list";
	}

	@Override
	protected Class<JSONObject> beanClass() {
		return JSONObject.class;
	}

	@Override
	protected Object requestBean(int page) {
		// Each page sends page, id and uuid; a missing id extra is sent as 0.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("page", page);
		map.put("id", getActivity().getIntent().getIntExtra("id", 0));
		map.put("uuid", getActivity().getIntent().getStringExtra("uuid"));
		return map;
	}

	@Override
	protected void bind(Item_list holder, JSONObject bean) {
		holder.item_tv_title.setText(bean.optString("user_name"));
		// optDouble yields a double, so 100 shows as "100.0元".
		holder.item_tv_left.setText(bean.optDouble("money") + "元");
		// addtime is in seconds and is multiplied to milliseconds; for example 1000000000 becomes
		// 1000000000000 ms before formatting.
		holder.item_tv_right.setText(AppTools.timestampTotime(bean.optLong("addtime") * 1000, "yyyy-MM-dd HH:mm"));
	}
}
