/*
 * Hosts MyDiscountFrag via the generic fragment activity base, unchanged.
 */
package com.rd.app.activity.bonus;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.bonus.MyDiscountFrag;

public class MyDiscountAct extends BasicFragmentActivity<MyDiscountFrag> {


}
