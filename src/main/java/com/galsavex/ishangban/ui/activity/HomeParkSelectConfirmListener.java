/*
 * Dialog button listener that passes the dialog and the clicked which value unchanged to
 * HomeParkSelectActivity.onLoginCancel; instances come only from create, since the constructor is
 * private.
 */
package com.galsavex.ishangban.ui.activity;

import android.content.DialogInterface;

final class HomeParkSelectConfirmListener
        implements DialogInterface.OnClickListener {
    private final HomeParkSelectActivity activity;

    private HomeParkSelectConfirmListener(HomeParkSelectActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(HomeParkSelectActivity activity) {
        return new HomeParkSelectConfirmListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onLoginCancel(dialog, which);
    }
}
