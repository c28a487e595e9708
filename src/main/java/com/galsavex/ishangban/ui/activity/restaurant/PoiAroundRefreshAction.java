/*
 * Argument-free Rx callback that calls PoiAroundSearchActivity.moveMapToLocation each time it is
 * invoked.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

final class PoiAroundRefreshAction implements rx.functions.Action0 {
    private final PoiAroundSearchActivity activity;

    private PoiAroundRefreshAction(PoiAroundSearchActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 create(PoiAroundSearchActivity activity) {
        return new PoiAroundRefreshAction(activity);
    }

    @Override
    public void call() {
        // Action0 carries no value, so nothing is cast here.
        activity.moveMapToLocation();
    }
}
