/*
 * Trade-record menu with four rows. The first three each open TradeRecordDetailAct with an item_id
 * extra: 0 for investment records, 1 for repayment records and 2 for recharge and cash records.
 * item_id is the same key TradeRecordDetailFrag reads from its activity intent to pick its tabs.
 * The fourth row opens MyAutoRecordAct without extras.
 */
package com.rd.app.activity.fragment.trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rd.app.activity.fragment.BasicFragment;
import com.rd.app.activity.myrecord.MyAutoRecordAct;
import com.rd.app.activity.trade.TradeRecordDetailAct;
import com.rd.framework.activity.ActivityUtils;
import com.rd.yxjf.R;
import com.rd.yxjf.viewholder.Frag_trade_record;

/**
 * 
 * Description：交易记录
 */
public class TradeRecordFrag extends BasicFragment<Frag_trade_record> {

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		setHeader(true, getString(R.string.trade_record), null);
		
		getViewHolder().invest_record_item.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.putExtra("item_id", 0);
				ActivityUtils.push(getActivity(), TradeRecordDetailAct.class,intent);
			}
		});
		
		getViewHolder().return_money_item.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.putExtra("item_id", 1);
				ActivityUtils.push(getActivity(), TradeRecordDetailAct.class,intent);
			}
		});
	
		getViewHolder().charge_cashed_item.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.putExtra("item_id", 2);
				ActivityUtils.push(getActivity(), TradeRecordDetailAct.class,intent);
			}
		});
	
		// Auto-tender records open their own activity, so no item_id is passed.
		getViewHolder().tender_auto_item.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ActivityUtils.push(getActivity(), MyAutoRecordAct.class);
			}
		});
		
	}


	

}
