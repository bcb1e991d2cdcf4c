/*
 * Hosts RechargeFrag via the generic fragment activity base, unchanged.
 */
package com.rd.app.activity.account;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.account.RechargeFrag;

public class RechargeAct extends BasicFragmentActivity<RechargeFrag> {

}
