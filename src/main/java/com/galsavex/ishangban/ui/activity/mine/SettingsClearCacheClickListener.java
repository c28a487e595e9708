/*
 * Serves as the neutral-button handler of the clear-cache dialog built in
 * SettingsMoreActivity.showClearCacheDialog. A press calls the activity's onLoginCancel, which
 * starts clearCache and ignores the dialog and which value.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.content.DialogInterface;

final class SettingsClearCacheClickListener implements DialogInterface.OnClickListener {
    private final SettingsMoreActivity activity;

    private SettingsClearCacheClickListener(SettingsMoreActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(SettingsMoreActivity activity) {
        return new SettingsClearCacheClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, final int which) {
        activity.onLoginCancel(dialog, which);
    }
}
