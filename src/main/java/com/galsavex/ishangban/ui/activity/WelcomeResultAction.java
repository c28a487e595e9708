package com.galsavex.ishangban.ui.activity;

final class WelcomeResultAction
        implements e.c.b_2 {
    private final WelcomeActivity activity;

    private WelcomeResultAction(WelcomeActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(WelcomeActivity activity) {
        return new WelcomeResultAction(activity);
    }

    /**
     * The value must be null or a Void; any other type throws ClassCastException here.
     */
    @Override
    public void a(Object r) {
        activity.showStartGuide((Void) r);
    }
}
