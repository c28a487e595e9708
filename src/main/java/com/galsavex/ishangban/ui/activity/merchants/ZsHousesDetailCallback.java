/*
 * Wraps a ZsHousesDetailActivity as an RxJava Action1; each emitted value is cast to Void and
 * passed to openMap, while the sibling refresh callback calls showConsult instead.
 */
package com.galsavex.ishangban.ui.activity.merchants;

final class ZsHousesDetailCallback implements rx.functions.Action1 {
    private final ZsHousesDetailActivity activity;

    private ZsHousesDetailCallback(ZsHousesDetailActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(ZsHousesDetailActivity activity) {
        return new ZsHousesDetailCallback(activity);
    }

    @Override
    public void call(Object object) {
      activity.openMap((Void)object);
    }
}
