package com.rd.app.activity.fragment;

import android.os.Bundle;

import com.rd.app.activity.fragment.product.ProductListTabContent;

/**
 * 首页: the newest borrows, as the all-products tab lists them.
 */
public class HomeFrag extends ProductListTabContent {

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		setHeader(false, "首页", null);
	}
}
