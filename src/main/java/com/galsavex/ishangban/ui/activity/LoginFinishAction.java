package com.galsavex.ishangban.ui.activity;

final class LoginFinishAction implements e.c.b_2 {
    private final LoginActivity activity;

    private LoginFinishAction(LoginActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(LoginActivity activity) {
        return new LoginFinishAction(activity);
    }

    /**
     * Forwards to onForgetPwdClick; only null or a Void passes the cast.
     */
    @Override
    public void a(Object r) {
        activity.onForgetPwdClick((Void) r);
    }
}
