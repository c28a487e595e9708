package com.galsavex.ishangban.ui.activity;

final class LoginBooleanResultAction
        implements e.c.b_2 {
    private final LoginActivity activity;

    private LoginBooleanResultAction(LoginActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(LoginActivity activity) {
        return new LoginBooleanResultAction(activity);
    }

    /**
     * A null value passes the cast and reaches togglePasswordVisibility as a null Boolean.
     */
    @Override
    public void a(Object r) {
        activity.togglePasswordVisibility((Boolean) r);
    }
}
