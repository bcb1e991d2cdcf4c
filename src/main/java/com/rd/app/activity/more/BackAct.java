package com.rd.app.activity.more;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.BackFrag;

/**
 * 意见反馈: hosts BackFrag.
 */
public class BackAct extends BasicFragmentActivity<BackFrag> {

}
