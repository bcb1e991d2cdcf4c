package com.rd.app.activity.myrecord;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.myrecord.MyAutoRecordFrag;

/**
 * 
 * @Description:----自动投标-----
 */
public class MyAutoRecordAct extends
		BasicFragmentActivity<MyAutoRecordFrag> {

}
