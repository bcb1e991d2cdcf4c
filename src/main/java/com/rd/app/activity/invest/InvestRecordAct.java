package com.rd.app.activity.invest;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.invest.InvestRecordFrag;

/**
 * @Description:投资记录
 */
public class InvestRecordAct extends BasicFragmentActivity<InvestRecordFrag> {

}
