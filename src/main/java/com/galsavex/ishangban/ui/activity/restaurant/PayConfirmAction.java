/*
 * Rx callback that calls PayActivity.selectAlipay on every emission, for the activity given to
 * create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

final class PayConfirmAction implements rx.functions.Action1 {
    private final PayActivity activity;

    private PayConfirmAction(PayActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(PayActivity activity) {
        return new PayConfirmAction(activity);
    }

    @Override
    public void call(Object arg) {
        // The cast admits only null.
        activity.selectAlipay((Void) arg);
    }
}
