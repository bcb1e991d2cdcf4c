/*
 * Register screen host that lets the selected fragment decide whether a back press may close the
 * activity.
 */
package com.rd.app.activity.common;

import com.rd.app.activity.BasicFragmentActivity;
import com.rd.app.activity.Interface.BackHandledFragment;
import com.rd.app.activity.Interface.BackHandledInterface;
import com.rd.app.activity.fragment.common.RegisterFrag;

public class RegisterAct extends BasicFragmentActivity<RegisterFrag> implements BackHandledInterface {
    /**
     * Set by the fragment via setSelectedFragment; onBackPressed expects it to be non-null.
     */
    BackHandledFragment<?> selectedFragment;

    public void setSelectedFragment(
            BackHandledFragment selectedFragment) {
        this.selectedFragment = selectedFragment;
    }


    @Override
    public void onBackPressed() {
        // Default back handling runs only when the fragment returns true.
        if (selectedFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
