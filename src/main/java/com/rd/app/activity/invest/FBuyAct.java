package com.rd.app.activity.invest;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.invest.FBuyFrag;

/**
 * 定期三方购买
 */
public class FBuyAct extends BasicFragmentActivity<FBuyFrag> {

}
