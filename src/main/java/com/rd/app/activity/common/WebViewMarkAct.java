/*
 * Hosts WebViewMarkFrag via the generic fragment activity base, unchanged.
 */
package com.rd.app.activity.common;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.fragment.common.WebViewMarkFrag;

public class WebViewMarkAct extends BasicFragmentActivity<WebViewMarkFrag> {

}
