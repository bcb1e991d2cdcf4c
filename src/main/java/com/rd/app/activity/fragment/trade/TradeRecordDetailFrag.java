/*
 * Shows one of three two-tab record screens, chosen by the item_id intent extra, which defaults to
 * 0: 0 is investment records, 1 is repayment records and 2 is recharge and cash records.
 * onActivityCreated sets the header, column labels and tab titles for that id, then wires the
 * indicator, builds the matching pair of fragments and registers the page listener. The second tab
 * of each screen fetches its data only on its first selection, and the listener casts the fragment
 * at index 1 to the type that initViewPager built for the same id.
 */
package com.rd.app.activity.fragment.trade;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.app.activity.fragment.CashRecordTabContent;
import com.rd.app.activity.fragment.account.RechargeTabContent;
import com.rd.app.activity.fragment.myrecord.MyCollectionRecordTabContent;
import com.rd.app.activity.fragment.myrecord.MyInvestRecordTabContent;
import com.rd.app.customview.SimpleViewPagerIndicator;
import com.rd.yxjf.R;
import com.rd.yxjf.viewholder.Frag_my_record;

import java.util.ArrayList;
import java.util.List;

public class TradeRecordDetailFrag extends BasicFragment<Frag_my_record> {

	// viewpager
	private List<Fragment> fragments;
	private MyAdapter mAdapter;
	/**
	 * Set once from the intent and read by both initViewPager and the page listener, so both
	 * branch on the same value.
	 */
	private int item_id;
	private String[] mTitles;
	/**
	 * A single flag is enough because each screen has only one lazily loaded tab, at position 1.
	 */
	private boolean isSelected = false;

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		item_id=getActivity().getIntent().getIntExtra("item_id", 0);
		if (item_id==0) {
			setHeader(true, getString(R.string.invest_record), null);
			mTitles = getActivity().getResources().getStringArray(
					R.array.invest_record_titles);
			getViewHolder().invest_status_tv.setText("待收收益(元)");
		}else if (item_id==1) {
			setHeader(true, getString(R.string.return_money_record), null);
			getViewHolder().invest_time_tv.setText(getString(R.string.repay_period));
			getViewHolder().invest_status_tv.setText(getString(R.string.repay_time));
			getViewHolder().invest_amount_tv.setText(getString(R.string.benxi));
			mTitles = getActivity().getResources().getStringArray(R.array.repay_titles);
		}else if(item_id==2){
			setHeader(true, "充值提现记录", null);
			
			// The recharge and cash screen hides title_bar_rl and leaves the column label texts
			// unchanged.
			getViewHolder().title_bar_rl.setVisibility(View.GONE);
			
			mTitles=getActivity().getResources().getStringArray(R.array.recharge_cash_titles);
		}
		
		initIndicator();
		initViewPager();
		bindEvent();
		
		
	}

	private void initIndicator() {
		getViewHolder().indicator.setTitles(mTitles);
		getViewHolder().indicator.setViewPager(getViewHolder().bottom_viewpager);
		getViewHolder().indicator.setCurrentItem(0);
	}

	private void bindEvent() {
		getViewHolder().indicator
				.setOnPageChangeListener(new SimpleViewPagerIndicator.OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {
						switch (item_id) {
						case 0:
							// For investment records the status column heading follows the tab:
							// pending earnings on tab 0, received earnings on tab 1.
							if (position==0) {
								getViewHolder().invest_status_tv.setText("待收收益(元)");
							}else {
								getViewHolder().invest_status_tv.setText("已收收益(元)");
							}
							
							if (position == 1 && !isSelected) {
								isSelected = true;
								((MyInvestRecordTabContent)fragments.get(position)).callHttp();
							}
							break;
						case 1:
							if (position == 1 && !isSelected) {
								isSelected = true;
								((MyCollectionRecordTabContent)fragments.get(position)).callHttp();
							}
							break;
						case 2:
							if (position == 1 && !isSelected) {
								isSelected = true;
								((CashRecordTabContent)fragments.get(position)).callHttp();
							}
							break;

						default:
							break;
						}
						
						// Keeps the indicator's selection in step with the page that was selected.
						getViewHolder().indicator.setCurrentItem(position);
					}
				});
	}

	private void initViewPager() {
		fragments = new ArrayList<Fragment>();
	
		switch (item_id) {
		case 0:
			// Both tabs use the same fragment class, built with different arguments; index 1 is
			// the one that bindEvent casts and loads.
			fragments.add(MyInvestRecordTabContent.newInstance(0));
			fragments.add(MyInvestRecordTabContent.newInstance(8));
			break;
		case 1:
			fragments.add(MyCollectionRecordTabContent.newInstance(0));
			fragments.add(MyCollectionRecordTabContent.newInstance(1));
			break;
		case 2:
			// Recharge records are at index 0 and cash records at index 1; only the cash tab is
			// loaded lazily by the page listener.
			fragments.add(new RechargeTabContent());
			fragments.add(new CashRecordTabContent());
			break;

		default:
			break;
		}
		mAdapter = new MyAdapter(getChildFragmentManager());
		getViewHolder().bottom_viewpager.setAdapter(mAdapter);
	}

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
