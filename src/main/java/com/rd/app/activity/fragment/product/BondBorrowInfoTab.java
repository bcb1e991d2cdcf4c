package com.rd.app.activity.fragment.product;

import android.os.Bundle;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.yxjf.viewholder.Include_pull_listview;

public class BondBorrowInfoTab extends BasicFragment<Include_pull_listview> {

	public static BondBorrowInfoTab newInstance(int borrow_id) {
		BondBorrowInfoTab fragment = new BondBorrowInfoTab();
		Bundle bundle = new Bundle();
		bundle.putInt("borrow_id", borrow_id);
		fragment.setArguments(bundle);
		return fragment;
	}
}
