package com.galsavex.ishangban.ui.activity.restaurant;

/**
 * Takes no argument. Each call runs PoiAroundSearchActivity.moveMapToLocation on the stored
 * activity.
 */
final class PoiAroundRefreshAction implements e.c.a_2 {
    private final PoiAroundSearchActivity activity;

    private PoiAroundRefreshAction(PoiAroundSearchActivity activity) {
        this.activity = activity;
    }

    public static e.c.a_2 create(PoiAroundSearchActivity activity) {
        return new PoiAroundRefreshAction(activity);
    }

    @Override
    public void a() {
        activity.moveMapToLocation();
    }
}
