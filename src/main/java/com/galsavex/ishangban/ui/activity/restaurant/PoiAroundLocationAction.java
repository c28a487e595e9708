package com.galsavex.ishangban.ui.activity.restaurant;

import com.amap.api.location.AMapLocation;

/**
 * Forwards each event to PoiAroundSearchActivity.updateLocation. The argument must be an
 * AMapLocation or null, or the cast throws.
 */
final class PoiAroundLocationAction implements e.c.b_2 {
    private final PoiAroundSearchActivity activity;

    private PoiAroundLocationAction(PoiAroundSearchActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(PoiAroundSearchActivity activity) {
        return new PoiAroundLocationAction(activity);
    }

    @Override
    public void a(Object arg) {
        activity.updateLocation((AMapLocation) arg);
    }
}
