/*
 * Relays each emitted item, cast to Void, to MyCouponActivity.openHistory. The private constructor
 * means instances come only from create.
 */
package com.galsavex.ishangban.ui.activity.mine;

import rx.functions.Action1;

final class MyCouponDialogAction implements Action1 {
    private final MyCouponActivity activity;

    private MyCouponDialogAction(MyCouponActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(MyCouponActivity activity) {
        return new MyCouponDialogAction(activity);
    }

    @Override
    public void call(Object x) {
        activity.openHistory((Void) x);
    }
}
