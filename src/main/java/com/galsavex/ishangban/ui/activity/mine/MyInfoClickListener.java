/*
 * Relays a dialog button press to MyInfoActivity.onChoosePicResultSelect with the same dialog and
 * which value. The activity, not this class, decides what the pressed choice means.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.content.DialogInterface;

final class MyInfoClickListener implements DialogInterface.OnClickListener {
    private final MyInfoActivity activity;

    private MyInfoClickListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(MyInfoActivity activity) {
        return new MyInfoClickListener(activity);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        activity.onChoosePicResultSelect(dialog, which);
    }
}
