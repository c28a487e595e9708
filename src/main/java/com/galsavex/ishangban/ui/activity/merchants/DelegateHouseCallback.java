package com.galsavex.ishangban.ui.activity.merchants;

final class DelegateHouseCallback implements e.c.b_2 {
    private final DelegateHouseActivity activity;

    private DelegateHouseCallback(DelegateHouseActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(DelegateHouseActivity activity) {
        return new DelegateHouseCallback(activity);
    }

    @Override
    public void a(Object object) {
      activity.addImage((Void)object);
    }
}
