/*
 * Security-guarantee screen with two tabs, GuaranteeTab then RiskTab, in a ViewPager under a title
 * indicator. The titles are read from R.array.security_title before initIndicator, which needs
 * them. The pager adapter is attached afterwards, and then the first tab is selected.
 */
package com.rd.app.activity.fragment.product;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.yxjf.R;
import com.rd.yxjf.viewholder.Frag_security_list;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：安全保障
 */
public class SecurityFrag extends BasicFragment<Frag_security_list> {

	// viewpager
	private List<Fragment> fragments;
	private MyAdapter mAdapter;
	private String[] mTitles;

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		setHeader(true, "安全保障", null);
		mTitles = getActivity().getResources().getStringArray(R.array.security_title);
		initIndicator();
		InitViewPager();
	}

	private void initIndicator() {
		getViewHolder().indicator.setTitles(mTitles);
		getViewHolder().indicator.setViewPager(getViewHolder().list_vp_list);
	}

	private void InitViewPager() {
		fragments = new ArrayList<Fragment>();
		fragments.add(GuaranteeTab.newInstance());
		fragments.add(RiskTab.newInstance());
		mAdapter = new MyAdapter(getChildFragmentManager());
		getViewHolder().list_vp_list.setAdapter(mAdapter);
		getViewHolder().indicator.setCurrentItem(0);

	}

	/**
	 * Returns the instances built in InitViewPager, so getCount is two.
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
