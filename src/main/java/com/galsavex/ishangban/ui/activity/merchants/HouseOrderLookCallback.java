package com.galsavex.ishangban.ui.activity.merchants;

final class HouseOrderLookCallback implements e.c.b_2 {
    private final HouseOrderLookActivity activity;

    private HouseOrderLookCallback(HouseOrderLookActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(HouseOrderLookActivity activity) {
        return new HouseOrderLookCallback(activity);
    }

    @Override
    public void a(Object object) {
      activity.viewDetial((Void)object);
    }
}
