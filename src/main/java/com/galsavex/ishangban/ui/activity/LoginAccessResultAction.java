/*
 * Each emitted value is cast to Void and forwarded to LoginActivity.onQqClick; a value of any
 * other type makes the cast throw ClassCastException.
 */
package com.galsavex.ishangban.ui.activity;

final class LoginAccessResultAction implements rx.functions.Action1 {
    private final LoginActivity activity;

    private LoginAccessResultAction(LoginActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(LoginActivity activity) {
        return new LoginAccessResultAction(activity);
    }

    @Override
    public void call(Object r) {
        activity.onQqClick((Void) r);
    }
}
