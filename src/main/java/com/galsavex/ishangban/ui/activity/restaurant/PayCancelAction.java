/*
 * Rx callback that calls PayActivity.selectWechatPay on every emission, for the activity given to
 * create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

final class PayCancelAction implements rx.functions.Action1 {
    private final PayActivity activity;

    private PayCancelAction(PayActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(PayActivity activity) {
        return new PayCancelAction(activity);
    }

    @Override
    public void call(Object arg) {
        // The cast admits only null.
        activity.selectWechatPay((Void) arg);
    }
}
