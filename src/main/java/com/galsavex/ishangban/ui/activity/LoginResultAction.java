/*
 * Each emitted value is cast to Void and forwarded to LoginActivity.onWechatClick; the only state
 * held is the activity passed to create.
 */
package com.galsavex.ishangban.ui.activity;

final class LoginResultAction implements rx.functions.Action1 {
    private final LoginActivity activity;

    private LoginResultAction(LoginActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(LoginActivity activity) {
        return new LoginResultAction(activity);
    }

    @Override
    public void call(Object r) {
        activity.onWechatClick((Void) r);
    }
}
