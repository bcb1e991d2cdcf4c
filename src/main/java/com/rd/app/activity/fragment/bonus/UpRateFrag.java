/*
 * Lists the user's rate coupons page by page through PageListFrag, with the up_rate_list array of
 * account/upRateList.html as rows.
 */
package com.rd.app.activity.fragment.bonus;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.rd.act.adapter.UpRateAdapter;
import com.rd.app.activity.fragment.PageListFrag;
import com.rd.app.bean.r.RUpRateBean;

public class UpRateFrag extends PageListFrag<RUpRateBean> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "我的加息券", null);
	}

	@Override
	protected String path() {
		return "account/upRateList.html";
	}

	@Override
	protected String listKey() {
		return "up_rate_list";
	}

	@Override
	protected Class<RUpRateBean> beanClass() {
		return RUpRateBean.class;
	}

	@Override
	protected BaseAdapter createAdapter() {
		// The adapter fills from mData, the list the superclass loads pages into.
		return new UpRateAdapter(getActivity(), mData, 0);
	}
}
