/*
 * Subclasses the social library's WXCallbackActivity unchanged, inheriting all its callback
 * handling.
 */
package com.rd.app.activity.common;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
