package com.galsavex.ishangban.ui.activity.merchants;

final class HousePublishCallback implements e.c.b_2 {
    private final HousePublishActivity activity;

    private HousePublishCallback(HousePublishActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(HousePublishActivity activity) {
        return new HousePublishCallback(activity);
    }

    @Override
    public void a(Object object) {
      activity.addImage((Void)object);
    }
}
