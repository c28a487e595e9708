/*
 * Each emitted value is cast to Boolean and passed to LoginActivity.togglePasswordVisibility; a
 * value of another type makes the cast throw ClassCastException.
 */
package com.galsavex.ishangban.ui.activity;

final class LoginBooleanResultAction
        implements rx.functions.Action1 {
    private final LoginActivity activity;

    private LoginBooleanResultAction(LoginActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(LoginActivity activity) {
        return new LoginBooleanResultAction(activity);
    }

    @Override
    public void call(Object r) {
        activity.togglePasswordVisibility((Boolean) r);
    }
}
