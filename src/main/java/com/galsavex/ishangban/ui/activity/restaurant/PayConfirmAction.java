package com.galsavex.ishangban.ui.activity.restaurant;

/**
 * Forwards each event to PayActivity.selectAlipay. The argument is cast to Void.
 */
final class PayConfirmAction implements e.c.b_2 {
    private final PayActivity activity;

    private PayConfirmAction(PayActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(PayActivity activity) {
        return new PayConfirmAction(activity);
    }

    @Override
    public void a(Object arg) {
        activity.selectAlipay((Void) arg);
    }
}
