package com.rd.app.activity.myrecord;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.myrecord.MyTransferRecordFrag;

/**
 * 
 * @Description:转让记录
 */
public class MyTransferRecordAct extends
		BasicFragmentActivity<MyTransferRecordFrag> {

}
