package com.rd.app.activity.product;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.product.SecurityFrag;

/**
 * 
 * 信息安全保障
 * 
 */
public class SecurityAct extends BasicFragmentActivity<SecurityFrag> {

}
