package com.galsavex.ishangban.ui.activity.merchants;

final class ZsHousesDetailCallback implements e.c.b_2 {
    private final ZsHousesDetailActivity activity;

    private ZsHousesDetailCallback(ZsHousesDetailActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(ZsHousesDetailActivity activity) {
        return new ZsHousesDetailCallback(activity);
    }

    @Override
    public void a(Object object) {
      activity.handleClick((Void)object);
    }
}
