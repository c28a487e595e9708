/*
 * Forwards each emitted item, cast to Void, to SettingsMoreActivity.showClearCacheDialog.
 * SettingsMoreActivity subscribes it to clicks on its cache row, so a tap opens the confirmation
 * dialog.
 */
package com.galsavex.ishangban.ui.activity.mine;

import rx.functions.Action1;

final class SettingsCacheClearAction implements Action1 {
    private final SettingsMoreActivity activity;

    private SettingsCacheClearAction(SettingsMoreActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SettingsMoreActivity activity) {
        return new SettingsCacheClearAction(activity);
    }

    @Override
    public void call(Object x) {
        activity.showClearCacheDialog((Void) x);
    }
}
