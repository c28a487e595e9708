package com.galsavex.ishangban.ui.activity;

final class LoginResultAction implements e.c.b_2 {
    private final LoginActivity activity;

    private LoginResultAction(LoginActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(LoginActivity activity) {
        return new LoginResultAction(activity);
    }

    /**
     * Forwards to onWechatClick; the value is ignored apart from the Void cast.
     */
    @Override
    public void a(Object r) {
        activity.onWechatClick((Void) r);
    }
}
