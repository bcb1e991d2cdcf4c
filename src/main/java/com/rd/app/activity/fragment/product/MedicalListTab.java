/*
 * Shows a paged, pull-to-refresh list of investment products of one type, loaded from the
 * investment list endpoint. onActivityCreated sets up the adapter and refresh listeners, which
 * change the shared page counter and then call requestHttp. The response handler parses each item
 * with Gson and either replaces or appends to mData, which the adapter displays. Tapping a row
 * opens product details when the application's isLand flag is set; otherwise it shows a dialog
 * that leads to login.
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

/**
 * 医疗健康
 * 投资列表
 */

public class MedicalListTab extends BasicFragment<Include_pull_listview> {


    private Dialog dialog;
    /**
     * Handed to the adapter in initView and only changed in place, never reassigned, so
     * notifyDataSetChanged shows its current contents.
     */
    private List<RInvestBean> mData=new ArrayList<>();
    /**
     * The 1-based page to request next: pull-down resets it to 1, pull-up adds one, and a failed
     * request takes that step back.
     */
    private int page=1;
    private ProductListAdapter mAdapter;
    private View emptyView;



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter and listeners are set up before emptyView exists; emptyView is read only
        // inside response callbacks.
        initView();
        emptyView=dia.getEmptyView(getActivity(),"");
    }

    /**
     * Sends the current page value; the callbacks read page again when the reply arrives, so a
     * change in between affects how the reply is merged.
     */
    public void requestHttp(){
        SInvestList requestBean = new SInvestList();
        requestBean.setPage(page);
        requestBean.setPagesize(103);
        requestBean.setType(2);
        NetUtils.send("invest/investList.html",
                requestBean,//传递参数
                new EasyRequset(getActivity(),
                        getViewHolder().pl_listview) {
                    @Override
                    protected void onData(JSONObject jsonObject) throws JSONException {

                        JSONArray product_arr=jsonObject.getJSONArray("invest_list");
                        // Passes the server's page number and total page count so the helper can
                        // decide whether pull-up loading should stop.
                        AppTools.closePullBottomRefresh(
                                getViewHolder().pl_listview,
                                10,
                                jsonObject.getInt("page"),
                                jsonObject.getInt("page_total"));

                        Gson g = new Gson();
                        List<RInvestBean> list_temp = new ArrayList<>();
                        for (int i = 0; i < product_arr.length(); i++) {
                            RInvestBean item = g.fromJson(product_arr.get(i).toString(), RInvestBean.class);
                            list_temp.add(item);
                        }
                        // A reply for server page 1 clears the list even if the local page counter
                        // has already moved on.
                        if (jsonObject.optInt("page") == 1){
                            mData.clear();
                        }
                        // The empty view is removed first so that it is never added twice, then
                        // added back only when the first page has no items.
                        if (page == 1){
                            mData.clear();
                            viewHolder.rl_parent.removeView(emptyView);
                            if (list_temp.size() == 0){
                                viewHolder.rl_parent.addView(emptyView);
                                viewHolder.rl_parent.setGravity(Gravity.CENTER);
                            }
                        }
                        // For example, loading pages 1 and 2 with 5 items each leaves 10 items in
                        // mData.
                        mData.addAll(list_temp);
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void onFail() {
                        // Undoes the increment from pull-up so the next pull-up asks for the same
                        // page again; page never goes below 1 here.
                        if (page > 1)
                            page--;
                    }
                });
    }


    private void initView(){
        mAdapter=new ProductListAdapter(getActivity(),mData);
        getViewHolder().pl_listview
                .setAdapter(mAdapter);
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the next
        // page.
        getViewHolder().pl_listview
                .setMode(PullToRefreshBase.Mode.BOTH);
        getViewHolder().pl_listview
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        page = 1;
                        requestHttp();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        page++;
                        requestHttp();
                    }
                });

        getViewHolder().pl_listview
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        if (MyApplication.getInstance().isLand){
                            Intent intent = new Intent();
                            // Click positions are one ahead of mData indexes, so position 1 maps
                            // to mData index 0.
                            intent.putExtra("id",mData.get(position-1).getId());
                            intent.putExtra("uuid",mData.get(position-1).getUuid());
                            ActivityUtils.push(getActivity(),ProductDetailAct.class,intent);
                        }else{
                            // The dialog is kept in a field so the click handler can dismiss it
                            // after opening the login screen.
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
