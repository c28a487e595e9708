package com.galsavex.ishangban.ui.activity.merchants;

final class ZsHousesDetailRefreshCallback implements e.c.b_2 {
    private final ZsHousesDetailActivity activity;

    private ZsHousesDetailRefreshCallback(ZsHousesDetailActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(ZsHousesDetailActivity activity) {
        return new ZsHousesDetailRefreshCallback(activity);
    }

    @Override
    public void a(Object object) {
      activity.refreshHouse((Void)object);
    }
}
