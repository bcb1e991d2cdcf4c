package com.rd.app.activity.myrecord;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.myrecord.MyInvestRecordTabContent;

/**
 * 
 * @Description:---投资记录-----
 */
public class MyInvestRecordAct extends
		BasicFragmentActivity<MyInvestRecordTabContent> {

}
