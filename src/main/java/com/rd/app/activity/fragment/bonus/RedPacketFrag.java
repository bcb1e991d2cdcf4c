/*
 * Lists the user's red packets page by page through PageListFrag, with the red_package_list array
 * of account/redPacketList.html as rows.
 */
package com.rd.app.activity.fragment.bonus;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.rd.act.adapter.RedPacketAdapter;
import com.rd.app.activity.fragment.PageListFrag;
import com.rd.app.bean.r.RRedpacketBean;

public class RedPacketFrag extends PageListFrag<RRedpacketBean> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "我的红包", null);
	}

	@Override
	protected String path() {
		return "account/redPacketList.html";
	}

	@Override
	protected String listKey() {
		return "red_package_list";
	}

	@Override
	protected Class<RRedpacketBean> beanClass() {
		return RRedpacketBean.class;
	}

	@Override
	protected BaseAdapter createAdapter() {
		// The last argument 0 is passed the same way as in the other coupon list screens.
		return new RedPacketAdapter(getActivity(), mData, 0);
	}
}
