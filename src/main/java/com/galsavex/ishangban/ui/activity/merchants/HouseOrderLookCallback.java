/*
 * An RxJava Action1 built by create around a HouseOrderLookActivity; every emitted value is cast
 * to Void and handed to that activity's submitOrderClick.
 */
package com.galsavex.ishangban.ui.activity.merchants;

final class HouseOrderLookCallback implements rx.functions.Action1 {
    private final HouseOrderLookActivity activity;

    private HouseOrderLookCallback(HouseOrderLookActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(HouseOrderLookActivity activity) {
        return new HouseOrderLookCallback(activity);
    }

    @Override
    public void call(Object object) {
      activity.submitOrderClick((Void)object);
    }
}
