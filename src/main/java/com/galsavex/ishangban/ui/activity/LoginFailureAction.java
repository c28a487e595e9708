package com.galsavex.ishangban.ui.activity;

final class LoginFailureAction implements e.c.b_2 {
    private final LoginActivity activity;

    private LoginFailureAction(LoginActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(LoginActivity activity) {
        return new LoginFailureAction(activity);
    }

    /**
     * Forwards to onEnterClick on the held activity; non-Void values fail the cast.
     */
    @Override
    public void a(Object r) {
        activity.onEnterClick((Void) r);
    }
}
