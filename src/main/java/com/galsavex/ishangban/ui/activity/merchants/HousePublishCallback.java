/*
 * Wraps a HousePublishActivity as an RxJava Action1 through create, so each emitted value is cast
 * to Void and passed on to addImage.
 */
package com.galsavex.ishangban.ui.activity.merchants;

final class HousePublishCallback implements rx.functions.Action1 {
    private final HousePublishActivity activity;

    private HousePublishCallback(HousePublishActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(HousePublishActivity activity) {
        return new HousePublishCallback(activity);
    }

    @Override
    public void call(Object object) {
      activity.addImage((Void)object);
    }
}
