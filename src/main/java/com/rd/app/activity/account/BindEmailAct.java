/*
 * Hosts BindEmailFrag via the generic fragment activity base, unchanged.
 */
package com.rd.app.activity.account;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.account.BindEmailFrag;

public class BindEmailAct extends BasicFragmentActivity<BindEmailFrag> {

}
