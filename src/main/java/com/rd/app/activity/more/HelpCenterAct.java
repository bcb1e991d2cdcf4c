/*
 * Supplies HelpCenterFrag as the type argument to BasicFragmentActivity and adds nothing else.
 */
package com.rd.app.activity.more;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.more.HelpCenterFrag;

public class HelpCenterAct extends BasicFragmentActivity<HelpCenterFrag> {

}
