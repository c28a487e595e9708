/*
 * Runs SettingsMoreActivity.logout when invoked. showLogoutConfirm hands it to
 * DialogUtils.showMessageWithCallback as the callback for the logout prompt.
 */
package com.galsavex.ishangban.ui.activity.mine;

import rx.functions.Action0;

final class SettingsLogoutAction implements Action0 {
    private final SettingsMoreActivity activity;

    private SettingsLogoutAction(SettingsMoreActivity activity) {
        this.activity = activity;
    }

    public static Action0 create(SettingsMoreActivity activity) {
        return new SettingsLogoutAction(activity);
    }

    @Override
    public void call() {
        activity.logout();
    }
}
