package com.rd.app.activity.product;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.product.KnowProjectFrag;

/**
 * 
 * 了解项目
 * 
 */
public class KnowProjectAct extends BasicFragmentActivity<KnowProjectFrag> {

}
