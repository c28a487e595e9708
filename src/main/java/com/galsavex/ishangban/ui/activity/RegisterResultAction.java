package com.galsavex.ishangban.ui.activity;

final class RegisterResultAction implements e.c.b_2 {
    private final RegisterActivity activity;

    private RegisterResultAction(RegisterActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(RegisterActivity activity) {
        return new RegisterResultAction(activity);
    }

    /**
     * Forwards to sendSmsCode; only null or a Void gets through the cast.
     */
    @Override
    public void a(Object r) {
        activity.sendSmsCode((Void) r);
    }
}
