/*
 * Hosts AccountBalanceFrag via the generic fragment activity base, adding no behavior.
 */
package com.rd.app.activity.account;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.account.AccountBalanceFrag;

public class AccountBalanceAct extends BasicFragmentActivity<AccountBalanceFrag> {

}
