package com.galsavex.ishangban.ui.activity;

final class RegisterStateAction implements e.c.b_2 {
    private final RegisterActivity activity;

    private RegisterStateAction(RegisterActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(RegisterActivity activity) {
        return new RegisterStateAction(activity);
    }

    /**
     * Forwards to submitRegister; any value other than null or a Void throws here.
     */
    @Override
    public void a(Object r) {
        activity.submitRegister((Void) r);
    }
}
