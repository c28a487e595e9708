/*
 * Routes the login dialog's positive button to onLoginConfirm, which starts LoginActivity with
 * request code 12345 so that onActivityResult can report success or cancellation.
 */
package com.galsavex.ishangban.ui;

import android.content.DialogInterface;

final class LoginConfirmListener implements DialogInterface.OnClickListener {
    private final BaseActivity activity;

    private LoginConfirmListener(BaseActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(BaseActivity activity) {
        return new LoginConfirmListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onLoginConfirm(dialog, which);
    }
}
