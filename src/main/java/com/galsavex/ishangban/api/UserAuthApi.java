/*
 * Declares the Retrofit endpoints for phone login, registration, SMS verification requests and
 * password reset, each sending a request body.
 */
package com.galsavex.ishangban.api;

import com.galsavex.ishangban.data.entity.UserEntity;
import com.galsavex.ishangban.data.request.LoginRegisterRequest;
import com.galsavex.ishangban.data.request.PhoneVerifyRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import rx.Observable;

/**
 * login and register emit a UserEntity, while requestPhoneVerify and resetPassword are typed Void,
 * so they carry no response data beyond success or failure.
 */
public interface UserAuthApi {

    /**
     * 手机号登录
     */
    @POST("/login")
    Observable<UserEntity> login(@Body LoginRegisterRequest userRequest);

    /**
     * 手机号注册
     */
    @POST("/register")
    Observable<UserEntity> register(@Body LoginRegisterRequest userRequest);

    /**
     * 请求短信验证码
     */
    @POST("/requestMobilePhoneVerify")
    Observable<Void> requestPhoneVerify(@Body PhoneVerifyRequest verifyRequest);

    /**
     * 重设密码
     */
    @PUT("/resetPassword")
    Observable<Void> resetPassword(@Body LoginRegisterRequest userRequest);
}
