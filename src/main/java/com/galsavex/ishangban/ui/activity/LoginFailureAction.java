/*
 * Each emitted value is cast to Void and forwarded to LoginActivity.onEnterClick; the only state
 * held is the activity passed to create.
 */
package com.galsavex.ishangban.ui.activity;

final class LoginFailureAction implements rx.functions.Action1 {
    private final LoginActivity activity;

    private LoginFailureAction(LoginActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(LoginActivity activity) {
        return new LoginFailureAction(activity);
    }

    @Override
    public void call(Object r) {
        activity.onEnterClick((Void) r);
    }
}
