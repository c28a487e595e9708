/*
 * Each emitted value is cast to Void and forwarded to LoginActivity.onSinaClick; a value of any
 * other type makes the cast throw ClassCastException.
 */
package com.galsavex.ishangban.ui.activity;

final class LoginSuccessAction implements rx.functions.Action1 {
    private final LoginActivity activity;

    private LoginSuccessAction(LoginActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(LoginActivity activity) {
        return new LoginSuccessAction(activity);
    }

    @Override
    public void call(Object r) {
        activity.onSinaClick((Void) r);
    }
}
