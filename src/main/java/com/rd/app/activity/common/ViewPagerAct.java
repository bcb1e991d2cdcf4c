package com.rd.app.activity.common;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.common.ViewPagerFrag;

/**
 * Hosts ViewPagerFrag via the generic fragment activity base, unchanged.
 */
public class ViewPagerAct extends BasicFragmentActivity<ViewPagerFrag> {

}
