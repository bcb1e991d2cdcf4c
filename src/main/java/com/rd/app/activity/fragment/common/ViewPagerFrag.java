/*
 * Shows a list of image URLs as swipeable full pages. The pager adapter creates one ImageView per
 * page, and destroyItem removes it again. A page listener keeps the header showing the current
 * page number over the total.
 */
package com.rd.app.activity.fragment.common;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rd.app.activity.fragment.BasicFragment;
import com.rd.yxjf.viewholder.Frag_product_list;

import java.util.List;

/** The images extra, a page each, opened at the position extra; title "n/total". */
public class ViewPagerFrag extends BasicFragment<Frag_product_list> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The list must be present; getCount and the header both call images.size().
		final List<String> images = getActivity().getIntent().getStringArrayListExtra("images");
		// The product-list layout is reused, and its indicator is hidden.
		viewHolder.indicator.setVisibility(View.GONE);
		viewHolder.list_vp_list.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return images.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// The ImageView itself is the key object that instantiateItem returns, so identity
				// is enough.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView iv = new ImageView(getActivity());
				// The image loads into the view asynchronously, by URL.
				ImageLoader.getInstance().displayImage(images.get(position), iv);
				container.addView(iv);
				return iv;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// Removes the same view that instantiateItem added, so the container does not keep
				// pages off screen.
				container.removeView((View) object);
			}
		});
		viewHolder.list_vp_list.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Positions count from 0, so the third of five pages shows "3/5".
				setHeader(true, (position + 1) + "/" + images.size(), null);
			}
		});
		// An index past the list is clamped by the ViewPager to the last page.
		int position = getActivity().getIntent().getIntExtra("position", 0);
		viewHolder.list_vp_list.setCurrentItem(position);
		// The header is also set here because opening at position 0 reports no page change, so
		// onPageSelected would never set it.
		setHeader(true, (position + 1) + "/" + images.size(), null);
	}
}
