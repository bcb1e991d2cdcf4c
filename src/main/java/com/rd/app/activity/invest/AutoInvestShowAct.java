/*
 * Supplies AutoInvestShowFrag as the type argument to BasicFragmentActivity and adds nothing else.
 */
package com.rd.app.activity.invest;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.invest.AutoInvestShowFrag;

public class AutoInvestShowAct extends BasicFragmentActivity<AutoInvestShowFrag> {

}
