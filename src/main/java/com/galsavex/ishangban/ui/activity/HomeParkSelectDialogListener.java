/*
 * Dialog button listener that hands the dialog and which value unchanged to
 * HomeParkSelectActivity.onLoginConfirm; create is the only way to build one, since the
 * constructor is private.
 */
package com.galsavex.ishangban.ui.activity;

import android.content.DialogInterface;

final class HomeParkSelectDialogListener
        implements DialogInterface.OnClickListener {
    private final HomeParkSelectActivity activity;

    private HomeParkSelectDialogListener(HomeParkSelectActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(HomeParkSelectActivity activity) {
        return new HomeParkSelectDialogListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onLoginConfirm(dialog, which);
    }
}
