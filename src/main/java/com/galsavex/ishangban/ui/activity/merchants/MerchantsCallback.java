package com.galsavex.ishangban.ui.activity.merchants;

final class MerchantsCallback implements e.c.b_2 {
    private final MerchantsActivity activity;

    private MerchantsCallback(MerchantsActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(MerchantsActivity activity) {
        return new MerchantsCallback(activity);
    }

    @Override
    public void a(Object object) {
      activity.storePortrait((Void)object);
    }
}
