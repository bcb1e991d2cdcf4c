package com.rd.app.activity.invest;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.invest.BuyFrag;

/**
 * 购买
 *
 */
public class BuyAct extends BasicFragmentActivity<BuyFrag> {

}
