package com.galsavex.ishangban.ui.activity.merchants;

final class HouseDetailCallback implements e.c.b_2 {
    private final HouseDetailActivity activity;

    private HouseDetailCallback(HouseDetailActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(HouseDetailActivity activity) {
        return new HouseDetailCallback(activity);
    }

    @Override
    public void a(Object object) {
      activity.onCreate((Void)object);
    }
}
