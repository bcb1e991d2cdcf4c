/*
 * Requests a borrow by the intent's uuid and shows its terms in the info text. It then adds rows
 * to invest, read about the project, see its invest records and open the security page. Each
 * screen opened from here gets a copy of the incoming intent, so its extras carry over.
 */
package com.rd.app.activity.fragment.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.rd.app.activity.fragment.RowsFrag;
import com.rd.app.activity.invest.BuyAct;
import com.rd.app.activity.invest.InvestRecordAct;
import com.rd.app.activity.product.KnowProjectAct;
import com.rd.app.activity.product.SecurityAct;
import com.rd.app.bean.r.RProductDetailBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.framework.activity.ActivityUtils;

import java.util.Collections;

import org.json.JSONObject;

/** 产品详情: the borrow of extras id, uuid and rows to what it opens. */
public class ProductDetailFrag extends RowsFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "产品详情", null);
		final Intent in = getActivity().getIntent();
		NetUtils.send("invest/detail.html", Collections.singletonMap("uuid", in.getStringExtra("uuid")), new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) {
				final RProductDetailBean b = new Gson().fromJson(data.toString(), RProductDetailBean.class);
				// time_limit is in days when is_day is 1, and in months otherwise.
				viewHolder.rows_tv_info.setText(b.getName() + "\n年化收益 " + b.getApr() + "%\n期限 " + b.getTime_limit()
						+ (b.getIs_day() == 1 ? "天" : "个月") + "\n借款金额 " + b.getAccount() + "元\n可投金额 " + b.getAccount_wait() + "元\n起投金额 "
						+ b.getLowest_account() + "元\n进度 " + b.getScales() + "%");
				// When can_tender is 0, the row gets a null listener instead of one that opens
				// BuyAct.
				addRow("立即投资", b.getCan_tender() == 0 ? null : new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// from is 0 for a borrow, while BondDetailFrag sends 1 for a bond. No
						// total or min_money is added here, unlike the bond case.
						ActivityUtils.push(getActivity(), BuyAct.class, new Intent(in).putExtra("from", 0).putExtra("apr", b.getApr())
								.putExtra("time", b.getTime_limit()).putExtra("is_day", b.getIs_day()).putExtra("type", b.getStyle()));
					}
				});
				addRow("了解项目", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ActivityUtils.push(getActivity(), KnowProjectAct.class,
								new Intent(in).putExtra("from", 0).putExtra("content", b.getContent()));
					}
				});
				addRow("投资记录", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Only the original extras, such as uuid, are passed.
						ActivityUtils.push(getActivity(), InvestRecordAct.class, new Intent(in));
					}
				});
				addRow("安全保障", SecurityAct.class);
			}
		});
	}
}
