/*
 * Shows all products as five tabs in a ViewPager under a title indicator. init first links the
 * indicator to the pager, then fills listViews and attaches the adapter, then registers the page
 * listener. That listener casts listViews entries by position, so it depends on the tab order
 * built in InitViewPager. The first tab loads its own data, while the house, car, medical and bond
 * tabs request data only the first time they are selected.
 */
package com.rd.app.activity.fragment.product;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.rd.app.activity.fragment.BasicFragment;
import com.rd.app.customview.SimpleViewPagerIndicator;
import com.rd.framework.log.Log;
import com.rd.yxjf.R;
import com.rd.yxjf.viewholder.Frag_product_list;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>
 * Title:全部产品
 * </p>
 */
public class ProductListFrag extends BasicFragment<Frag_product_list> {

	// viewpager
	private List<Fragment> listViews;
	private MyAdapter mAdapter;

	private static final String TAG = "ProductList";

	@ViewInject(R.id.actionbar_tv_title)
	private TextView tv_title;
	@ViewInject(R.id.list_vp_list)
	private ViewPager vp_list;
	private String[] mTitles; // 标题

	/**
	 * One flag for each lazily loaded tab, set to true before its first request so that selecting
	 * the tab again does not fetch again.
	 */
	private boolean isHouse = false;
	private boolean isCar = false;
	private boolean isMedical = false;
	private boolean isBond = false;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.d(TAG, "onActivityCreate call");
		setHeader(false, getString(R.string.bottom_tv_list), null);
		init();
	}

	private void init() {
		initIndicator();
		InitViewPager();
		bindEvent();
	}

	private void initIndicator() {
		mTitles = getResources().getStringArray(R.array.product_list_titles);
		getViewHolder().indicator.setTitles(mTitles);
		getViewHolder().indicator.setViewPager(getViewHolder().list_vp_list);
	}

	private void bindEvent() {
		getViewHolder().indicator
				.setOnPageChangeListener(new SimpleViewPagerIndicator.OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {
						// Position 0 has no branch because ProductListTabContent requests its own
						// first page. For example, selecting position 2 for the first time sets
						// isCar and calls CarListTab.requestHttp, and later selections of position
						// 2 skip the request.
						if (position == 1 && !isHouse) {
							isHouse = true;
							((HouseListTab) listViews.get(position))
									.requestHttp();
						}
						if (position == 2 && !isCar) {
							isCar = true;
							((CarListTab) listViews.get(position))
									.requestHttp();
						}
						if (position == 3 && !isMedical) {
							isMedical = true;
							((MedicalListTab) listViews.get(position))
									.requestHttp();
						}
						if (position == 4 && !isBond) {
							isBond = true;
							((BondListTab) listViews.get(position))
									.requestHttp();
						}
					}
				});
	}

	private void InitViewPager() {
		listViews = new ArrayList<Fragment>();
		// This order must match the positions and casts in bindEvent: 0 all, 1 house, 2 car, 3
		// medical, 4 bond.
		listViews.add(new ProductListTabContent());
		listViews.add(new HouseListTab());
		listViews.add(new CarListTab());
		listViews.add(new MedicalListTab());
		listViews.add(new BondListTab());
		mAdapter = new MyAdapter(getChildFragmentManager());
		this.getViewHolder().list_vp_list.setAdapter(mAdapter);
		this.getViewHolder().indicator.setCurrentItem(0);

	}

	/**
	 * Gives the pager the instances already held in listViews instead of creating new fragments in
	 * getItem, so getCount is the list size, five.
	 */
	private class MyAdapter extends FragmentStatePagerAdapter {

		public MyAdapter(FragmentManager fm) {
			super(fm);

		}

		@Override
		public Fragment getItem(int position) {
			return listViews.get(position);
		}

		@Override
		public int getCount() {
			return listViews.size();
		}

	}

	/**
	 * Moves vp_list to the page index given at construction when the bound view is clicked.
	 */
	public class MyOnClickListener implements View.OnClickListener {
		private int index = 0;

		public MyOnClickListener(int position) {
			index = position;
		}

		@Override
		public void onClick(View v) {

			vp_list.setCurrentItem(index);
		}
	}

}
