package com.galsavex.ishangban.ui.activity;

final class WelcomeTaskCallback implements f.a.a.a_2.b_2 {
    private final WelcomeActivity activity;

    private WelcomeTaskCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    public static f.a.a.a_2.b_2 create(WelcomeActivity activity) {
        return new WelcomeTaskCallback(activity);
    }

    /**
     * Takes no argument and forwards straight to initProgressDialog on the held activity.
     */
    @Override
    public void a() {
        activity.initProgressDialog();
    }
}
