package com.rd.app.activity.more;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.more.HelpFrag;

/**
 * @Description:帮助中心
 */
public class HelpAct extends BasicFragmentActivity<HelpFrag> {

}
