/*
 * Each emitted value is cast to AMapLocation and forwarded to
 * HomeParkSelectActivity.onLocationReceived; any other non-null type makes the cast throw
 * ClassCastException.
 */
package com.galsavex.ishangban.ui.activity;

import com.amap.api.location.AMapLocation;

final class HomeParkLocationAction
        implements rx.functions.Action1 {
    private final HomeParkSelectActivity activity;

    private HomeParkLocationAction(HomeParkSelectActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(HomeParkSelectActivity activity) {
        return new HomeParkLocationAction(activity);
    }

    @Override
    public void call(Object r) {
        activity.onLocationReceived((AMapLocation) r);
    }
}
