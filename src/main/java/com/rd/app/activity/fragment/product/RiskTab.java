/*
 * Risk-control page shown as a tab inside SecurityFrag; apart from its Frag_risk layout it adds
 * nothing to the base fragment.
 */
package com.rd.app.activity.fragment.product;

import android.os.Bundle;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.yxjf.viewholder.Frag_risk;

/**
 * Description：风险控制
 */
public class RiskTab extends BasicFragment<Frag_risk> {

	
	  /**
	   * Attaches an empty arguments Bundle.
	   */
	  public static RiskTab newInstance() {
	        RiskTab fragment = new RiskTab();

	        Bundle args = new Bundle();
	        fragment.setArguments(args);

	        return fragment;
	    }
	
	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
	}
	


}
