/*
 * Passes each item from an RxJava stream to BindPhoneActivity.updateButtons after casting it to
 * Void, so the activity decides what happens.
 */
package com.galsavex.ishangban.ui.activity.mine;

import rx.functions.Action1;

final class BindPhoneConfirmAction implements Action1 {
    private final BindPhoneActivity activity;

    private BindPhoneConfirmAction(BindPhoneActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BindPhoneActivity activity) {
        return new BindPhoneConfirmAction(activity);
    }

    @Override
    public void call(Object x) {
        activity.updateButtons((Void) x);
    }
}
