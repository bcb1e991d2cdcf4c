/*
 * Hosts PwdUpdateFrag via the generic fragment activity base, unchanged.
 */
package com.rd.app.activity.account;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.account.PwdUpdateFrag;

public class PwdUpdateAct extends BasicFragmentActivity<PwdUpdateFrag> {

}
