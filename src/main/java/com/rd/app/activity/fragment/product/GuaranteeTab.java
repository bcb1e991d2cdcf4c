/*
 * Hosts the Frag_security_guarantee view holder with no data of its own: the factory attaches an
 * empty argument bundle and onActivityCreated only defers to BasicFragment.
 */
package com.rd.app.activity.fragment.product;

import android.os.Bundle;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.yxjf.viewholder.Frag_security_guarantee;

public class GuaranteeTab extends BasicFragment<Frag_security_guarantee> {
	
	public static GuaranteeTab newInstance(){
		GuaranteeTab fragment=new GuaranteeTab();
		Bundle arg=new Bundle();
		fragment.setArguments(arg);
		return fragment;
	}
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

}
