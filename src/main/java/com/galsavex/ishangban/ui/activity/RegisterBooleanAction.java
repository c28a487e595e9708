/*
 * Each emitted value is cast to Boolean and passed to RegisterActivity.togglePasswordVisible; a
 * value of another type makes the cast throw ClassCastException.
 */
package com.galsavex.ishangban.ui.activity;

final class RegisterBooleanAction implements rx.functions.Action1 {
    private final RegisterActivity activity;

    private RegisterBooleanAction(RegisterActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(RegisterActivity activity) {
        return new RegisterBooleanAction(activity);
    }

    @Override
    public void call(Object r) {
        activity.togglePasswordVisible((Boolean) r);
    }
}
