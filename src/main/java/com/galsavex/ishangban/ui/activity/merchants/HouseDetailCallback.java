/*
 * Forwards each value emitted to this RxJava Action1, cast to Void, to the wrapped
 * HouseDetailActivity's showConsultDialog; instances come only from the static create factory.
 */
package com.galsavex.ishangban.ui.activity.merchants;

final class HouseDetailCallback implements rx.functions.Action1 {
    private final HouseDetailActivity activity;

    private HouseDetailCallback(HouseDetailActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(HouseDetailActivity activity) {
        return new HouseDetailCallback(activity);
    }

    @Override
    public void call(Object object) {
      activity.showConsultDialog((Void)object);
    }
}
