/*
 * Pull-to-refresh list of saleable bonds fetched page by page from bond/saleableBondList.html.
 * Pull-down resets the page counter to 1 and pull-up advances it; both go through callHttp, whose
 * response either replaces or extends mTransferList before the adapter redraws with the high and
 * low rate bounds from the same response. A failed page load rolls the counter back so the next
 * pull-up retries that page. notifyDataSetChanged lets outside code replace the whole list
 * directly.
 */
package com.rd.app.activity.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.rd.act.adapter.CanTransferAdapter;
import com.rd.app.bean.r.RMyTransferBean;
import com.rd.app.bean.s.SCanTransferBean;
import com.rd.app.net.EasyRequset;
import com.rd.app.net.NetUtils;
import com.rd.yxjf.viewholder.Include_pull_listview;

import java.util.ArrayList;
import java.util.List;

import library.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CanTranferTabContent extends BasicFragment<Include_pull_listview> {
    /**
     * Handed to the adapter at construction and only ever cleared and refilled, never reassigned.
     */
    private List<RMyTransferBean> mTransferList = new ArrayList<>();
    private CanTransferAdapter mAdapter;
    /**
     * Last requested page; starts at 1 and pull-up increments it before requesting.
     */
    private int page = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
    }

    private void callHttp(final int page) {
        SCanTransferBean sBean = new SCanTransferBean();
        sBean.setPage(page);

        NetUtils.send("bond/saleableBondList.html", sBean, new EasyRequset(getActivity(), viewHolder.pl_listview) {
            @Override
            protected void onData(JSONObject dataJsonObj) throws JSONException {
                double bond_apr_h = dataJsonObj.getDouble("bond_apr_h");
                double bond_apr_l = dataJsonObj.getDouble("bond_apr_l");

                Gson gson = new Gson();
                JSONArray array = dataJsonObj.getJSONArray("saleable_bond_list");
                List<RMyTransferBean> list = new ArrayList<RMyTransferBean>();

                for (int i = 0; i < array.length(); i++) {
                    RMyTransferBean bean = gson.fromJson(array.get(i).toString(),
                            RMyTransferBean.class);
                    list.add(bean);
                }

                // Uses the page number echoed in the response, not the local counter, to decide
                // between replacing and appending; e.g. a response with page 1 clears old rows
                // first, page 3 appends.
                if (dataJsonObj.getInt("page") == 1)
                    mTransferList.clear();

                mTransferList.addAll(list);
                mAdapter.notifyDataSetChanged(bond_apr_h, bond_apr_l);
            }

            @Override
            protected void onFail() {
                // The parameter page shadows the field: the check uses the requested page and the
                // decrement hits the field, so a failed page 3 sets the counter back to 2.
                if (page > 1)
                    CanTranferTabContent.this.page--;
            }
        });
    }

    private void initView() {

        mAdapter = new CanTransferAdapter(getActivity(), mTransferList);
        viewHolder.pl_listview.setAdapter(mAdapter);
        // BOTH enables pull-down and pull-up gestures; initView itself issues no request.
        viewHolder.pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        viewHolder.pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

                                                        @Override
                                                        public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                                                            page = 1;
                                                            callHttp(page);
                                                        }

                                                        @Override
                                                        public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                                                            page += 1;
                                                            callHttp(page);
                                                        }
                                                    }
        );
    }

    /**
     * Replaces the list wholesale; the paging counter is left unchanged.
     */
    public void notifyDataSetChanged(List<RMyTransferBean> list, double bond_apr_h, double bond_apr_l) {
        mTransferList.clear();
        mTransferList.addAll(list);
        mAdapter.notifyDataSetChanged(bond_apr_h, bond_apr_l);
    }

}
