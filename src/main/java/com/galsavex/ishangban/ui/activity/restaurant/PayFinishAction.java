package com.galsavex.ishangban.ui.activity.restaurant;

/**
 * Forwards each event to PayActivity.onPayClicked. The argument is cast to Void.
 */
final class PayFinishAction implements e.c.b_2 {
    private final PayActivity activity;

    private PayFinishAction(PayActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(PayActivity activity) {
        return new PayFinishAction(activity);
    }

    @Override
    public void a(Object arg) {
        activity.onPayClicked((Void) arg);
    }
}
