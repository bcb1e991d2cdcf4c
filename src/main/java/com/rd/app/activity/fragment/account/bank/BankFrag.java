/*
 * Lists the user's bank cards and reloads them each time the screen shows. The header's 添加 opens
 * AddBankAct. The list is reloaded in onResume instead of on creation, so a card added there
 * appears when the user comes back.
 */
package com.rd.app.activity.fragment.account.bank;

import android.os.Bundle;
import android.view.View;

import com.rd.app.activity.account.bank.AddBankAct;
import com.rd.app.activity.fragment.PageListFrag;
import com.rd.framework.activity.ActivityUtils;
import com.rd.yxjf.viewholder.Item_list;

import org.json.JSONObject;

/**
 * 银行卡: the user's cards (account/bankList.html), loaded each time the screen shows; 添加 opens AddBankAct.
 */
public class BankFrag extends PageListFrag<JSONObject> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "银行卡", "添加", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), AddBankAct.class);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// The page is reset so the reload starts from the first page rather than after the last
		// one loaded.
		page = 1;
		callHttp();
	}

	@Override
	protected boolean loadOnCreate() {
		// Turning off the load on creation avoids fetching twice, since onResume also runs on
		// first show.
		return false;
	}

	@Override
	protected String path() {
		return "account/bankList.html";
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
		// Each card is a raw JSONObject, so optString gives an empty text for any missing field.
		holder.item_tv_title.setText(bean.optString("bank"));
		holder.item_tv_left.setText(bean.optString("city"));
		holder.item_tv_right.setText(bean.optString("card_no"));
	}
}
