package com.rd.app.activity.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rd.act.adapter.ListRowAdapter;
import com.rd.app.bean.s.SRecordBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.app.utils.AppTools;
import com.rd.yxjf.viewholder.Include_pull_listview;
import com.rd.yxjf.viewholder.Item_list;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A paged server list, as CashRecordTabContent pages: pull down loads page 1, pull up the next.
 * B is the row's bean, or JSONObject for rows read as they come.
 */
public abstract class PageListFrag<B> extends BasicFragment<Include_pull_listview> {

	protected List<B> mData = new ArrayList<B>();
	protected BaseAdapter mAdapter;
	protected int page = 1;
	private View emptyView;

	/** Server path of the list. */
	protected abstract String path();

	/** Key of the rows in the answer. */
	protected abstract String listKey();

	protected abstract Class<B> beanClass();

	/** Fills an item_list row; used by the default adapter. */
	protected void bind(Item_list holder, B bean) {
	}

	protected BaseAdapter createAdapter() {
		return new ListRowAdapter<B>(getActivity(), mData) {
			@Override
			protected void bind(Item_list holder, B bean) {
				PageListFrag.this.bind(holder, bean);
			}
		};
	}

	/** The request of a page; the page alone by default. */
	protected Object requestBean(int page) {
		SRecordBean sBean = new SRecordBean();
		sBean.setPage(page);
		return sBean;
	}

	protected void onItemClick(B bean) {
	}

	/** Whether the list loads itself when created. */
	protected boolean loadOnCreate() {
		return true;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mAdapter = createAdapter();
		viewHolder.pl_listview.setAdapter(mAdapter);
		viewHolder.pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
		viewHolder.pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				page = 1;
				callHttp();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				page++;
				callHttp();
			}
		});
		viewHolder.pl_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Row 0 is the list's header.
				PageListFrag.this.onItemClick(mData.get(position - 1));
			}
		});
		emptyView = dia.getEmptyView(getActivity(), "");
		if (loadOnCreate()) {
			callHttp();
		}
	}

	public void callHttp() {
		NetUtils.send(path(), requestBean(page), new EasyRequset(getActivity(), viewHolder.pl_listview) {
			@SuppressWarnings("unchecked")
			@Override
			protected void onData(JSONObject data) throws JSONException {
				JSONArray array = data.getJSONArray(listKey());
				AppTools.closePullBottomRefresh(viewHolder.pl_listview, 10, data.optInt("page", 1), data.optInt("page_total", 1));
				Gson gson = new Gson();
				if (data.optInt("page", 1) == 1) {
					mData.clear();
					viewHolder.rl_parent.removeView(emptyView);
					if (array.length() == 0) {
						viewHolder.rl_parent.addView(emptyView);
						viewHolder.rl_parent.setGravity(Gravity.CENTER);
					}
				}
				for (int i = 0; i < array.length(); i++) {
					mData.add(beanClass() == JSONObject.class ? (B) array.getJSONObject(i)
							: gson.fromJson(array.get(i).toString(), beanClass()));
				}
				mAdapter.notifyDataSetChanged();
			}

			@Override
			protected void onFail() {
				if (page > 1)
					page--;
			}
		});
	}
}
