// Stand-in for Umeng's WXCallbackActivity: a plain activity (no WeChat here).
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Empty here; Umeng's handles WeChat callbacks.
 */
public class WXCallbackActivity extends Activity {
}
