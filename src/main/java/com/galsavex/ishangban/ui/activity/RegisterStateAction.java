/*
 * Each emitted value is cast to Void and forwarded to RegisterActivity.submitRegister; only null
 * or a Void gets through the cast.
 */
package com.galsavex.ishangban.ui.activity;

final class RegisterStateAction implements rx.functions.Action1 {
    private final RegisterActivity activity;

    private RegisterStateAction(RegisterActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(RegisterActivity activity) {
        return new RegisterStateAction(activity);
    }

    @Override
    public void call(Object r) {
        activity.submitRegister((Void) r);
    }
}
