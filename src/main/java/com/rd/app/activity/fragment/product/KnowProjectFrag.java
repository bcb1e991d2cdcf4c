/*
 * Builds a two-tab pager for a project: the first tab renders the description HTML and the second
 * shows borrow details. The launching intent supplies content and a from flag. From 0 means a uuid
 * is read and BorrowInfoTab is used; any other value reads borrow_id (default -1) for
 * BondBorrowInfoTab. Titles come from the know_project_titles array, and the indicator is bound to
 * the pager before the adapter is set.
 */
package com.rd.app.activity.fragment.product;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.yxjf.R;
import com.rd.yxjf.viewholder.Frag_product_list;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ClassName KnowProjectFrag
 * @Description 了解项目页面，分开显示借款描述和借款信息
 */
public class KnowProjectFrag extends BasicFragment<Frag_product_list> {
	
	private List<Fragment> fragments;
	   private MyAdapter mAdapter;
	   private String[] mTitles;
	   
	   private String content;
	   private String uuid;
	   private int from;
	   private int borrow_id;
	   
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true,"了解项目",null);
		content=getActivity().getIntent().getStringExtra("content");
		// A missing from extra counts as 0, which takes the uuid path.
		from=getActivity().getIntent().getIntExtra("from", 0);
		if(from==0){
			uuid=getActivity().getIntent().getStringExtra("uuid");
		}else{
			borrow_id=getActivity().getIntent().getIntExtra("borrow_id",-1);
		}
		mTitles=getActivity().getResources().getStringArray(R.array.know_project_titles);
		 initIndicator();
	     InitViewPager();
	}
	
	private void initIndicator(){
		getViewHolder().indicator.setTitles(mTitles);
        getViewHolder().indicator.setViewPager(getViewHolder().list_vp_list);
	}
	
	/**
	 * @Title:InitViewPager 
	 * @Description: 初始化viewpager
	 * @return:void
	 */
	private void InitViewPager() {
        fragments = new ArrayList<Fragment>();
        fragments.add(BorrowDecriptionTabContent.newInstance(content));
        if(from==0){
        	fragments.add(BorrowInfoTab.newInstance(uuid));
        }else{
        	fragments.add(BondBorrowInfoTab.newInstance(borrow_id));
        }
        // Uses the child fragment manager, since the tab fragments are nested inside this
        // fragment.
        mAdapter = new MyAdapter(getChildFragmentManager());
        getViewHolder().list_vp_list.setAdapter(mAdapter);
        getViewHolder().indicator.setCurrentItem(0);
    }

    /**
     * Serves the prebuilt fragments list, so InitViewPager must fill it before the adapter is
     * attached.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }


}
