/*
 * Hosts MyWalletFrag via the generic fragment activity base, unchanged.
 */
package com.rd.app.activity.account;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.account.MyWalletFrag;

public class MyWalletAct extends BasicFragmentActivity<MyWalletFrag> {

}
