package com.galsavex.ishangban.ui.activity;

final class LoginCallbackTask implements f.a.a.a_2.b_2 {
    private final LoginActivity$1 owner;

    private LoginCallbackTask(LoginActivity$1 owner) {
        this.owner = owner;
    }

    public static f.a.a.a_2.b_2 create(LoginActivity$1 owner) {
        return new LoginCallbackTask(owner);
    }

    /**
     * Holds the LoginActivity$1 instance and calls its closeActivity when a runs.
     */
    @Override
    public void a() {
        owner.closeActivity();
    }
}
