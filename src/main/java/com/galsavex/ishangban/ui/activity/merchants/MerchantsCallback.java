/*
 * Bridges an RxJava stream to a MerchantsActivity: create wraps the activity, and call casts each
 * emitted value to Void before invoking storePortrait.
 */
package com.galsavex.ishangban.ui.activity.merchants;

final class MerchantsCallback implements rx.functions.Action1 {
    private final MerchantsActivity activity;

    private MerchantsCallback(MerchantsActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(MerchantsActivity activity) {
        return new MerchantsCallback(activity);
    }

    @Override
    public void call(Object object) {
      activity.storePortrait((Void)object);
    }
}
