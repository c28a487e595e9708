package com.galsavex.ishangban.api;

import com.galsavex.ishangban.data.entity.UserEntity;
import com.galsavex.ishangban.data.request.LoginRegisterRequest;
import com.galsavex.ishangban.data.request.PhoneVerifyRequest;

import d.c.a_2;
import d.c.o;
import d.c.p;
import e.c_2;

public interface UserAuthApi {

    /**
     * 手机号登录
     */
    @o(a = "/login")
    c_2<UserEntity> login(@a_2 LoginRegisterRequest userRequest);

    /**
     * 手机号注册
     */
    @o(a = "/register")
    c_2<UserEntity> register(@a_2 LoginRegisterRequest userRequest);

    /**
     * 请求短信验证码
     */
    @o(a = "/requestMobilePhoneVerify")
    c_2<Void> requestPhoneVerify(@a_2 PhoneVerifyRequest verifyRequest);

    /**
     * 重设密码
     */
    @p(a = "/resetPassword")
    c_2<Void> resetPassword(@a_2 LoginRegisterRequest userRequest);
}
