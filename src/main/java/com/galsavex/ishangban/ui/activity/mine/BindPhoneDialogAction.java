/*
 * Forwards each emitted item to BindPhoneActivity.showHelloToast after casting it to Void. A
 * non-null item of another type would fail that cast with ClassCastException.
 */
package com.galsavex.ishangban.ui.activity.mine;

import rx.functions.Action1;

final class BindPhoneDialogAction implements Action1 {
    private final BindPhoneActivity activity;

    private BindPhoneDialogAction(BindPhoneActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BindPhoneActivity activity) {
        return new BindPhoneDialogAction(activity);
    }

    @Override
    public void call(Object x) {
        activity.showHelloToast((Void) x);
    }
}
