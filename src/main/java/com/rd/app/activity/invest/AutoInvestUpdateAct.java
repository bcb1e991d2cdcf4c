/*
 * Supplies AutoInvestUpdateFrag as the type argument to BasicFragmentActivity and adds nothing
 * else.
 */
package com.rd.app.activity.invest;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.invest.AutoInvestUpdateFrag;

public class AutoInvestUpdateAct extends BasicFragmentActivity<AutoInvestUpdateFrag> {
}
