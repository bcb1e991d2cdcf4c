/*
 * Lists the user's experience coupons page by page through PageListFrag, with the experiences
 * array of account/experienceList.html as rows.
 */
package com.rd.app.activity.fragment.bonus;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.rd.act.adapter.ExperienceAdapter;
import com.rd.app.activity.fragment.PageListFrag;
import com.rd.app.bean.r.RExperienceBean;

public class ExperienceFrag extends PageListFrag<RExperienceBean> {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHeader(true, "我的体验券", null);
	}

	@Override
	protected String path() {
		return "account/experienceList.html";
	}

	@Override
	protected String listKey() {
		return "experiences";
	}

	@Override
	protected Class<RExperienceBean> beanClass() {
		return RExperienceBean.class;
	}

	@Override
	protected BaseAdapter createAdapter() {
		// The last argument is 0 here, while InvestExperienceFrag builds the same adapter with 1
		// for its picking list.
		return new ExperienceAdapter(getActivity(), mData, 0);
	}
}
