/*
 * Inherits the paging, the status-filtered request and the load-on-create rule from
 * MyInvestRecordTabContent. It changes only the path, the list key and the row binding.
 */
package com.rd.app.activity.fragment.myrecord;

import android.os.Bundle;

import com.rd.app.utils.AppTools;
import com.rd.app.utils.MathUtils;
import com.rd.yxjf.viewholder.Item_list;

import org.json.JSONObject;

/** The user's repayments (status 0 to collect, 1 collected): borrow; period, principal and interest, time. */
public class MyCollectionRecordTabContent extends MyInvestRecordTabContent {

	/**
	 * Use this method and not the inherited one, which would build the base class. The status
	 * argument also stops the base class from setting a header.
	 */
	public static MyCollectionRecordTabContent newInstance(int status) {
		MyCollectionRecordTabContent fragment = new MyCollectionRecordTabContent();
		Bundle bundle = new Bundle();
		bundle.putInt("status", status);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected String path() {
		return "account/collectionList.html";
	}

	@Override
	protected String listKey() {
		return "collection_list";
	}

	@Override
	protected void bind(Item_list holder, JSONObject bean) {
		holder.item_tv_title.setText(bean.optString("name"));
		holder.item_tv_left.setText(bean.optString("period"));
		holder.item_tv_middle.setText(MathUtils.getNumberString(bean.optDouble("money")));
		// repay_time arrives in seconds and is multiplied by 1000 to get milliseconds.
		holder.item_tv_right.setText(AppTools.timestampTotime(bean.optLong("repay_time") * 1000, "yyyy-MM-dd"));
	}
}
