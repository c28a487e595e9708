package com.galsavex.ishangban.ui.activity;

import com.amap.api.location.AMapLocation;

final class HomeParkLocationAction
        implements e.c.b_2 {
    private final HomeParkSelectActivity activity;

    private HomeParkLocationAction(HomeParkSelectActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(HomeParkSelectActivity activity) {
        return new HomeParkLocationAction(activity);
    }

    /**
     * The value must be an AMapLocation or null; null reaches onLocationReceived, other types
     * throw ClassCastException.
     */
    @Override
    public void a(Object r) {
        activity.onLocationReceived((AMapLocation) r);
    }
}
