package com.galsavex.ishangban.ui.activity;

import com.galsavex.ishangban.data.request.LoginRegisterRequest;

final class LoginRequestTask implements f.a.a.a_2.b_2 {
    private final LoginActivity activity;
    private final LoginRegisterRequest request;

    /**
     * The request is bound at creation; each call to a passes this same instance to login.
     */
    private LoginRequestTask(LoginActivity activity, LoginRegisterRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public static f.a.a.a_2.b_2 create(LoginActivity activity, LoginRegisterRequest request) {
        return new LoginRequestTask(activity, request);
    }

    @Override
    public void a() {
        activity.login(request);
    }
}
