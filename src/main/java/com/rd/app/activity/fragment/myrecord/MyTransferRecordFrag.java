/*
 * Adds a CanTranferTabContent as a child fragment, then requests the first page of saleable bonds.
 * The parsed list and the high and low bond rates go to the tab. No page other than 1 is requested
 * from here.
 */
package com.rd.app.activity.fragment.myrecord;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rd.app.activity.fragment.BasicFragment;
import com.rd.app.activity.fragment.CanTranferTabContent;
import com.rd.app.bean.r.RMyTransferBean;
import com.rd.app.bean.s.SCanTransferBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.yxjf.R;
import com.rd.yxjf.viewholder.Frag_host;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Hosts CanTranferTabContent and hands it page 1 of the user's transferable bonds. */
public class MyTransferRecordFrag extends BasicFragment<Frag_host> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "转让记录", null);
		// Declared final so the response callback reaches this same tab instance.
		final CanTranferTabContent tab = new CanTranferTabContent();
		getChildFragmentManager().beginTransaction().add(R.id.host_fl, tab).commit();
		SCanTransferBean sBean = new SCanTransferBean();
		sBean.setPage(1);
		NetUtils.send("bond/saleableBondList.html", sBean, new EasyRequset(getActivity()) {
			@Override
			protected void onData(JSONObject data) throws JSONException {
				// Gson needs the TypeToken to keep the element type of the generic list.
				// getJSONArray and getDouble throw when a key is missing, so an incomplete
				// response passes nothing to the tab.
				List<RMyTransferBean> list = new Gson().fromJson(data.getJSONArray("saleable_bond_list").toString(),
						new TypeToken<List<RMyTransferBean>>() {
						}.getType());
				// The rates are passed high first, then low.
				tab.notifyDataSetChanged(list, data.getDouble("bond_apr_h"), data.getDouble("bond_apr_l"));
			}
		});
	}
}
