package com.galsavex.ishangban.api.impl;

import com.galsavex.ishangban.api.UserAuthApi;
import com.galsavex.ishangban.data.entity.UserEntity;
import com.galsavex.ishangban.data.request.LoginRegisterRequest;
import com.galsavex.ishangban.data.request.PhoneVerifyRequest;

/**
 * This is the only client here built with getApiRetrofit, so AuthInterceptor gets debug false; the
 * Park, Life and User clients pass true.
 */
public class AuthApiClient extends ServiceFactory implements UserAuthApi {

    private UserAuthApi api = getApiRetrofit().a(UserAuthApi.class);

    @Override
    public e.c_2<UserEntity> login(@d.c.a_2 LoginRegisterRequest request) {
        return api.login(request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<Void> requestPhoneVerify(@d.c.a_2 PhoneVerifyRequest request) {
        return api.requestPhoneVerify(request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<Void> resetPassword(@d.c.a_2 LoginRegisterRequest request) {
        // resetPassword and register reuse the LoginRegisterRequest type that login takes.
        return api.resetPassword(request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<UserEntity> register(@d.c.a_2 LoginRegisterRequest request) {
        return api.register(request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }
}
