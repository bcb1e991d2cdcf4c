/*
 * Supplies AboutFrag as the type argument to BasicFragmentActivity and adds nothing else.
 */
package com.rd.app.activity.more;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.more.AboutFrag;

public class AboutAct extends BasicFragmentActivity<AboutFrag> {

}
