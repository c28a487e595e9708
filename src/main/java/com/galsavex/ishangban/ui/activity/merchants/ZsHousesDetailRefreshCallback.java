/*
 * RxJava Action1 created around a ZsHousesDetailActivity; call casts each emitted value to Void
 * and hands it to showConsult, the only activity method it touches.
 */
package com.galsavex.ishangban.ui.activity.merchants;

final class ZsHousesDetailRefreshCallback implements rx.functions.Action1 {
    private final ZsHousesDetailActivity activity;

    private ZsHousesDetailRefreshCallback(ZsHousesDetailActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(ZsHousesDetailActivity activity) {
        return new ZsHousesDetailRefreshCallback(activity);
    }

    @Override
    public void call(Object object) {
      activity.showConsult((Void)object);
    }
}
