package com.galsavex.ishangban.ui.activity;

final class RegisterBooleanAction implements e.c.b_2 {
    private final RegisterActivity activity;

    private RegisterBooleanAction(RegisterActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(RegisterActivity activity) {
        return new RegisterBooleanAction(activity);
    }

    /**
     * A null value passes the cast and reaches togglePasswordVisible as a null Boolean.
     */
    @Override
    public void a(Object r) {
        activity.togglePasswordVisible((Boolean) r);
    }
}
