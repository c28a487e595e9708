/*
 * Each emitted value is cast to Void and forwarded to RegisterActivity.sendSmsCode; only null or a
 * Void gets through the cast.
 */
package com.galsavex.ishangban.ui.activity;

final class RegisterResultAction implements rx.functions.Action1 {
    private final RegisterActivity activity;

    private RegisterResultAction(RegisterActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(RegisterActivity activity) {
        return new RegisterResultAction(activity);
    }

    @Override
    public void call(Object r) {
        activity.sendSmsCode((Void) r);
    }
}
