package com.rd.app.activity.trade;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.trade.TradeRecordFrag;

/**
 * @Description:----交易记录--
 */
public class TradeRecordAct extends BasicFragmentActivity<TradeRecordFrag> {

}
