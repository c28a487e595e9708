/*
 * Rx callback that casts each emitted value to AMapLocation and passes it to
 * PoiAroundSearchActivity.updateLocation.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.amap.api.location.AMapLocation;

final class PoiAroundLocationAction implements rx.functions.Action1 {
    private final PoiAroundSearchActivity activity;

    private PoiAroundLocationAction(PoiAroundSearchActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(PoiAroundSearchActivity activity) {
        return new PoiAroundLocationAction(activity);
    }

    @Override
    public void call(Object arg) {
        // A value of another type throws ClassCastException; null passes through to
        // updateLocation.
        activity.updateLocation((AMapLocation) arg);
    }
}
