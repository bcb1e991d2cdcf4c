/*
 * Login screen host that registers itself with the application and replaces the back key with two
 * exits: return to MainTabAct when opened with type "overdue", otherwise jump to the web view at
 * m/index.htm.
 */
package com.rd.app.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.MainTabAct;
import com.rd.app.activity.WebviewAct;
import com.rd.app.activity.fragment.common.NewLoginFrag;
import com.rd.app.custom.MyApplication;
import com.rd.framework.activity.ActivityUtils;

public class LoginAct extends BasicFragmentActivity<NewLoginFrag> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds this activity to the application's activity list after base setup.
        MyApplication.getInstance().addActivity(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // For an "overdue" launch, back opens MainTabAct and closes this screen; skipping super
        // keeps the event from reaching onKeyDown.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            String back = getIntent().getStringExtra("type");
            if ("overdue".equals(back)) {
                ActivityUtils.push(this, MainTabAct.class);
                ActivityUtils.pop(this);
                return false;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any other back press opens WebviewAct at m/index.htm and pops this screen, returning
        // true to mark the key consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("redirectUrl", "m/index.htm");
            ActivityUtils.push(this, WebviewAct.class, intent);
            ActivityUtils.pop(this, intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
