/*
 * Adapts an RxJava Action1 to a DelegateHouseActivity: create wraps the activity, and each emitted
 * value is cast to Void and passed to its onRegionClick.
 */
package com.galsavex.ishangban.ui.activity.merchants;

final class DelegateHouseCallback implements rx.functions.Action1 {
    private final DelegateHouseActivity activity;

    private DelegateHouseCallback(DelegateHouseActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(DelegateHouseActivity activity) {
        return new DelegateHouseCallback(activity);
    }

    @Override
    public void call(Object object) {
      activity.onRegionClick((Void)object);
    }
}
