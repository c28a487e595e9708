/*
 * Each emitted value is cast to Void and forwarded to LoginActivity.onForgetPwdClick; every create
 * call returns a new instance.
 */
package com.galsavex.ishangban.ui.activity;

final class LoginFinishAction implements rx.functions.Action1 {
    private final LoginActivity activity;

    private LoginFinishAction(LoginActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(LoginActivity activity) {
        return new LoginFinishAction(activity);
    }

    @Override
    public void call(Object r) {
        activity.onForgetPwdClick((Void) r);
    }
}
