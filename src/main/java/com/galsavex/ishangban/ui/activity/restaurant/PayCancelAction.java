package com.galsavex.ishangban.ui.activity.restaurant;

/**
 * Forwards each event to PayActivity.selectWechatPay. The argument is cast to Void.
 */
final class PayCancelAction implements e.c.b_2 {
    private final PayActivity activity;

    private PayCancelAction(PayActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(PayActivity activity) {
        return new PayCancelAction(activity);
    }

    @Override
    public void a(Object arg) {
        activity.selectWechatPay((Void) arg);
    }
}
