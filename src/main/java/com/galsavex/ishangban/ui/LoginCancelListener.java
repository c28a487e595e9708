/*
 * Routes the login dialog's negative button to the activity's onLoginCancel, which calls the
 * onLoginCanceled hook; create is the only way to build one.
 */
package com.galsavex.ishangban.ui;

import android.content.DialogInterface;

final class LoginCancelListener implements DialogInterface.OnClickListener {
    private final BaseActivity activity;

    private LoginCancelListener(BaseActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(BaseActivity activity) {
        return new LoginCancelListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onLoginCancel(dialog, which);
    }
}
