/*
 * Turns a dialog button press into a call to MyDelegateDetailActivity.onLoginCancel. The dialog
 * and the pressed button's which code are passed on unchanged, so all the handling lives in the
 * activity.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.content.DialogInterface;

final class MyDelegateDetailClickListener implements DialogInterface.OnClickListener {
    private final MyDelegateDetailActivity activity;

    private MyDelegateDetailClickListener(MyDelegateDetailActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(MyDelegateDetailActivity activity) {
        return new MyDelegateDetailClickListener(activity);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        activity.onLoginCancel(dialog, which);
    }
}
