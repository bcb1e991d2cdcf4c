package com.rd.app.activity.invest;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.invest.InvestUpRateFrag;

/**
 * 
 * @Description:投资加息
 */
public class InvestUpRateAct extends BasicFragmentActivity<InvestUpRateFrag> {

}
