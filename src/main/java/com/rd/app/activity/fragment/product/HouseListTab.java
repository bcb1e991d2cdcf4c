/*
 * Lists investment products of type 0 from invest/investList.html in a pull-to-refresh list that
 * pages in both directions. The page field drives every request: pull-down resets it to 1, pull-up
 * raises it, onFail lowers it after a failed later page, and requestHttp reads it. Parsed
 * RInvestBean rows go into mData, which the ProductListAdapter displays. Tapping a row opens
 * ProductDetailAct when MyApplication's isLand flag is true, and otherwise a dialog that leads to
 * LoginAct.
 */
package com.rd.app.activity.fragment.product;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rd.act.adapter.ProductListAdapter;
import com.rd.app.activity.common.LoginAct;
import com.rd.app.activity.fragment.BasicFragment;
import com.rd.app.activity.product.ProductDetailAct;
import com.rd.app.bean.r.RInvestBean;
import com.rd.app.bean.s.SInvestList;
import com.rd.app.custom.MyApplication;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.framework.activity.ActivityUtils;
import com.rd.yxjf.R;
import com.rd.yxjf.viewholder.Include_pull_listview;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HouseListTab extends BasicFragment<Include_pull_listview> {

	/**
	 * Page sent by requestHttp; it is 1 after construction and after every pull-down.
	 */
	private int page = 1;

	private List<RInvestBean> mData = new ArrayList<RInvestBean>();

	private ProductListAdapter mAdapter;
	/**
	 * A field rather than a local so the login button listener can reach and dismiss it.
	 */
	private Dialog dialog;

	private View emptyView;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		emptyView = dia.getEmptyView(getActivity(), "");
	}

	/**
	 * @Title: requestHttp
	 * @Description: 请求网络数据
	 * @return:void
	 */
	public void requestHttp() {
		// No page size is set here, so the request carries whatever SInvestList holds by default.
		SInvestList requestBean = new SInvestList();
		requestBean.setPage(page);
		requestBean.setType(0);
		NetUtils.send("invest/investList.html", requestBean, new EasyRequset(getActivity(),
				getViewHolder().pl_listview) {

			@Override
			protected void onData(JSONObject data) throws JSONException {
				JSONArray array = data.getJSONArray("invest_list");
				AppTools.closePullBottomRefresh(getViewHolder().pl_listview,
						10, data.getInt("page"), data.getInt("page_total"));
				Gson gson = new Gson();
				List<RInvestBean> list = new ArrayList<RInvestBean>();
				for (int i = 0; i < array.length(); i++) {
					// Each array element is turned back into a string and mapped by Gson onto
					// RInvestBean.
					RInvestBean bean = gson.fromJson(array.get(i).toString(), RInvestBean.class);
					list.add(bean);
				}
				if (data.optInt("page") == 1)
					mData.clear();
				// On a first-page load the list is emptied and the placeholder detached; if the
				// page brings no rows, the placeholder is attached and the parent centers it.
				if (page == 1) {
					mData.clear();
					viewHolder.rl_parent.removeView(emptyView);
					if (list.size() == 0) {
						viewHolder.rl_parent.addView(emptyView);
						viewHolder.rl_parent.setGravity(Gravity.CENTER);
					}

				}
				mData.addAll(list);
				mAdapter.notifyDataSetChanged();
			}

			@Override
			protected void onFail() {
				// Keeps page in step with what was actually loaded: a failed page 2 sets it back
				// to 1.
				if (page > 1)
					page--;
			}

		});

	}

	private void initView() {
		mAdapter = new ProductListAdapter(getActivity(), mData);
		getViewHolder().pl_listview.setAdapter(mAdapter);
		getViewHolder().pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
		getViewHolder().pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				page = 1;
				requestHttp();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				page++;
				requestHttp();
			}

		});
		getViewHolder().pl_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (MyApplication.getInstance().isLand) {
					Intent intent = new Intent();
					// The clicked position is one higher than the item's index in mData.
					intent.putExtra("id", mData.get(position - 1).getId());
					intent.putExtra("uuid", mData.get(position - 1).getUuid());
					ActivityUtils.push(getActivity(), ProductDetailAct.class, intent);
				} else {
					dialog = dia.getHintDialog(getActivity(), new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							ActivityUtils.push(getActivity(), LoginAct.class);
							dialog.dismiss();
						}
					}, getString(R.string.login_frist1), true);
					dialog.show();
				}
			}
		});

	}
}
