/*
 * Hosts AddBankFrag via the generic fragment activity base, unchanged.
 */
package com.rd.app.activity.account.bank;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.account.bank.AddBankFrag;

public class AddBankAct extends BasicFragmentActivity<AddBankFrag> {

}
