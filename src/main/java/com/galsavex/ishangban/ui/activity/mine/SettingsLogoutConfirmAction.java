/*
 * Connects clicks on the logout text in SettingsMoreActivity to showLogoutConfirm, casting each
 * click item to Void. Only the prompt opens here; the logout itself waits for
 * SettingsLogoutAction.
 */
package com.galsavex.ishangban.ui.activity.mine;

import rx.functions.Action1;

final class SettingsLogoutConfirmAction implements Action1 {
    private final SettingsMoreActivity activity;

    private SettingsLogoutConfirmAction(SettingsMoreActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(SettingsMoreActivity activity) {
        return new SettingsLogoutConfirmAction(activity);
    }

    @Override
    public void call(Object x) {
        activity.showLogoutConfirm((Void) x);
    }
}
