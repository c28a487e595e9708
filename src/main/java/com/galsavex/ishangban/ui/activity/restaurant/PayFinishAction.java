/*
 * Rx callback that calls PayActivity.onPayClicked on every emission, for the activity given to
 * create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

final class PayFinishAction implements rx.functions.Action1 {
    private final PayActivity activity;

    private PayFinishAction(PayActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(PayActivity activity) {
        return new PayFinishAction(activity);
    }

    @Override
    public void call(Object arg) {
        // Only null passes the cast.
        activity.onPayClicked((Void) arg);
    }
}
