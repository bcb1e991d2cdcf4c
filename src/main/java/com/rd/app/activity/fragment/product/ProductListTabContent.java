/*
 * Shows the paged list of all investment products in a pull-to-refresh list. requestHttp asks
 * invest/investList.html for ten rows per page, parses invest_list into RInvestBean objects and
 * adds them to mData, which ProductListAdapter displays. Pulling down reloads page 1, pulling up
 * asks for page + 1, and a failed request steps page back so the next pull-up retries the same
 * page. Tapping a row opens the product detail when MyApplication reports isLand, and otherwise
 * shows a login hint dialog.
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
import com.rd.core.view.self.popup.GetDialog;
import com.rd.framework.activity.ActivityUtils;
import com.rd.yxjf.R;
import com.rd.yxjf.viewholder.Include_pull_listview;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListTabContent extends BasicFragment<Include_pull_listview> {

	/**
	 * Rows displayed by mAdapter; cleared when page 1 arrives and extended with each later page.
	 */
	private List<RInvestBean> mData = new ArrayList<RInvestBean>();
	private ProductListAdapter mAdapter;
	/**
	 * Page last requested; starts at 1, is changed by the pull listeners and is rolled back in
	 * onFail.
	 */
	private int page = 1;

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		initView();
		// Created before the first request so that onData can add or remove it when page 1 comes
		// back.
		emptyView = dia.getEmptyView(getActivity(), "");
		requestHttp(page);
	}

	private void requestHttp(final int httppage) {
		SInvestList requestBean = new SInvestList();
		requestBean.setPage(httppage);
		requestBean.setPagesize(10);
		requestBean.setType(-1);// 全部
		NetUtils.send(
				"invest/investList.html",
				requestBean,
				new EasyRequset(getActivity(), getViewHolder().pl_listview) {
					@Override
					protected void onData(JSONObject data) throws JSONException {
						JSONArray array = data.getJSONArray("invest_list");
						// 一次显示的条数，当前第几页，总页数
						AppTools.closePullBottomRefresh(getViewHolder().pl_listview, 10, data.getInt("page"), data.getInt("page_total"));
						Gson gson = new Gson();
						List<RInvestBean> list = new ArrayList<RInvestBean>();
						// This check uses the page number returned by the server, while the block
						// below tests the local page field.
						if(data.optInt("page")==1){
							mData.clear();
						}
						
						for (int i = 0; i < array.length(); i++) {
							RInvestBean bean = gson.fromJson(array.get(i).toString(), RInvestBean.class); 
							list.add(bean);
						}
						// On a first-page load the empty view is removed before it may be added
						// back when the page has no rows, so it is not attached twice and goes
						// away once data arrives.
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
						// Page 1 is never decremented; for example, a failed request for page 3
						// sets page back to 2, so the next pull-up asks for page 3 again.
						if (page > 1)
							page--;
					}
				});
	}


	private Dialog dialog;
	private View emptyView;

	private void initView() {
		mAdapter = new ProductListAdapter(getActivity(), mData);
		getViewHolder().pl_listview.setAdapter(mAdapter);
		getViewHolder().pl_listview.setMode(PullToRefreshBase.Mode.BOTH);

		getViewHolder().pl_listview
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						page = 1;
						requestHttp(page);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						page = page + 1;
						requestHttp(page);
					}
				});

		getViewHolder().pl_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (MyApplication.getInstance().isLand) {
					Intent intent = new Intent();
					// Row positions are one ahead of mData indices here, so position 1 maps to the
					// first bean.
					intent.putExtra("id", mData.get(position-1).getId());
					intent.putExtra("uuid", mData.get(position-1).getUuid());
					ActivityUtils.push(getActivity(), ProductDetailAct.class,intent);

				}else{
					// The dialog is kept in a field so its button listener can dismiss it after
					// pushing LoginAct.
					dialog = new GetDialog().getHintDialog(getActivity(), new View.OnClickListener() {
						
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
