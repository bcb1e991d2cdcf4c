/*
 * Requests a bond by the intent's uuid, parses it into RBondBena, writes a summary into the info
 * text and adds two rows built from the parsed bond. The buy row forwards the original intent to
 * BuyAct with from set to 1 and the bond's terms. The other row opens KnowProjectAct with the
 * borrow id and the content from the response.
 */
package com.rd.app.activity.fragment.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.rd.app.activity.fragment.RowsFrag;
import com.rd.app.activity.invest.BuyAct;
import com.rd.app.activity.product.KnowProjectAct;
import com.rd.app.bean.r.RBondBena;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.framework.activity.ActivityUtils;

import java.util.Collections;

import org.json.JSONObject;

/** 债权详情: the bond of extras id, uuid; buy it or know its borrow. */
public class BondDetailFrag extends RowsFrag {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "债权详情", null);
		// Declared final so the click handlers can copy it; new Intent(in) passes its extras on to
		// BuyAct.
		final Intent in = getActivity().getIntent();
		NetUtils.send("bond/detail.html", Collections.singletonMap("uuid", in.getStringExtra("uuid")), new EasyRequset(getActivity()) {
			@Override
			protected void onData(final JSONObject data) {
				final RBondBena b = new Gson().fromJson(data.toString(), RBondBena.class);
				// An is_day of 1 shows the time in days and any other value in months. A
				// sell_style of 1 adds the whole-sale line.
				viewHolder.rows_tv_info.setText(b.getName() + "\n年化收益 " + b.getApr() + "%\n剩余期限 " + b.getTime()
						+ (b.getIs_day() == 1 ? "天" : "个月") + "\n折让率 " + b.getBond_apr() + "%\n剩余本金 "
						+ b.getRemain_money() + "元\n转让价格 " + b.getTotal() + "元\n起购金额 " + b.getMin_money() + "元"
						+ (b.getSell_style() == 1 ? "\n整体转让" : ""));
				// The rows are added inside onData, so they appear only once the bond has loaded.
				addRow("立即购买", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// BuyFrag discounts "total" itself, so it gets the principal (remain_money).
						Intent intent = new Intent(in).putExtra("from", 1).putExtra("apr", b.getApr()).putExtra("time", b.getTime());
						intent.putExtra("is_day", b.getIs_day()).putExtra("type", b.getSell_style()).putExtra("total", b.getRemain_money());
						ActivityUtils.push(getActivity(), BuyAct.class,
								intent.putExtra("min_money", b.getMin_money()).putExtra("bond_apr", b.getBond_apr()));
					}
				});
				addRow("了解项目", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// content is read from the raw JSON, because RBondBena has no such field.
						ActivityUtils.push(getActivity(), KnowProjectAct.class, new Intent().putExtra("from", 1)
								.putExtra("borrow_id", b.getBorrow_id()).putExtra("content", data.optString("content")));
					}
				});
			}
		});
	}
}
