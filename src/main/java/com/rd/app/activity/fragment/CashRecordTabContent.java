/*
 * Pull-to-refresh list of the user's cash log, fetched page by page from account/cashLogList.html.
 * refresh and loadMore set the page field and then call callHttp, which reads that field, parses
 * cash_log_list with Gson, and either replaces or extends mCashList before redrawing through the
 * adapter. A failed load steps the field back so the same page is retried on the next pull-up.
 * callHttp is public and requests whatever page the field holds at call time.
 */
package com.rd.app.activity.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rd.act.adapter.CashRecordAdapter;
import com.rd.app.bean.r.RCashRecordBean;
import com.rd.app.bean.s.SRecordBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.yxjf.viewholder.Include_pull_listview;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CashRecordTabContent extends BasicFragment<Include_pull_listview> {

    private CashRecordAdapter mAdapter;
    private List<RCashRecordBean> mCashList = new ArrayList<>();
    /**
     * Current page; callHttp reads it, so it must be set before the call.
     */
    private int page = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    public void callHttp() {
        SRecordBean sBean = new SRecordBean();
        sBean.setPage(page);

        NetUtils.send("account/cashLogList.html", sBean, new EasyRequset(getActivity(), getViewHolder().pl_listview) {
            @Override
            protected void onData(JSONObject dataJsonObj) throws JSONException {
                // Each array element is turned back into a string and mapped to RCashRecordBean by
                // Gson.
                JSONArray array = dataJsonObj.getJSONArray("cash_log_list");
                Gson gson = new Gson();
                List<RCashRecordBean> list = new ArrayList<RCashRecordBean>();
                for (int i = 0; i < array.length(); i++) {
                    RCashRecordBean bean = gson.fromJson(array.get(i).toString(), RCashRecordBean.class);
                    list.add(bean);
                }

                // Checks the local page field, so a refresh clears old rows before adding page 1.
                if (page == 1) {
                    mCashList.clear();
                }
                mCashList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail() {
                // E.g. loadMore moves page to 4, the request fails, page returns to 3; page 1
                // never drops to 0.
                if (page > 1)
                    page--;
            }
        });
    }

    private void initView() {
        mAdapter = new CashRecordAdapter(getActivity(), mCashList);
        viewHolder.pl_listview.setAdapter(mAdapter);
        viewHolder.pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        viewHolder.pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

                                                        @Override
                                                        public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                                                            refresh();
                                                        }

                                                        @Override
                                                        public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                                                            loadMore();
                                                        }
                                                    }
        );
    }

    private void refresh() {
        page = 1;
        callHttp();
    }

    private void loadMore() {
        page += 1;
        callHttp();
    }
}
