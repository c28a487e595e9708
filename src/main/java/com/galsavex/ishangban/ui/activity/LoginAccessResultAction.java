package com.galsavex.ishangban.ui.activity;

final class LoginAccessResultAction implements e.c.b_2 {
    private final LoginActivity activity;

    private LoginAccessResultAction(LoginActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(LoginActivity activity) {
        return new LoginAccessResultAction(activity);
    }

    /**
     * Forwards to onQqClick; only null or a Void survives the cast.
     */
    @Override
    public void a(Object r) {
        activity.onQqClick((Void) r);
    }
}
