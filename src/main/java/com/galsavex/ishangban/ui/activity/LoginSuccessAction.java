package com.galsavex.ishangban.ui.activity;

final class LoginSuccessAction implements e.c.b_2 {
    private final LoginActivity activity;

    private LoginSuccessAction(LoginActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(LoginActivity activity) {
        return new LoginSuccessAction(activity);
    }

    /**
     * Forwards to onSinaClick; a non-null value that is not Void throws ClassCastException.
     */
    @Override
    public void a(Object r) {
        activity.onSinaClick((Void) r);
    }
}
