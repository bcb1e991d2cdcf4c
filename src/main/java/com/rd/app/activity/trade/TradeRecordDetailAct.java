package com.rd.app.activity.trade;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.trade.TradeRecordDetailFrag;

/**
 * 
 * @Description:----交易记录详情--
 */
public class TradeRecordDetailAct extends
		BasicFragmentActivity<TradeRecordDetailFrag> {

}
