/*
 * Wraps the Retrofit-generated UserAuthApi proxy for login, registration, phone verification and
 * password reset. Each method forwards its argument to the proxy unchanged and adds the same two
 * scheduler operators: the blocking HTTP call runs on the RxJava io scheduler, and the result is
 * delivered on the Android main thread. Nothing is sent until the returned Observable is
 * subscribed.
 */
package com.galsavex.ishangban.api.impl;

import com.galsavex.ishangban.api.UserAuthApi;
import com.galsavex.ishangban.data.entity.UserEntity;
import com.galsavex.ishangban.data.request.LoginRegisterRequest;
import com.galsavex.ishangban.data.request.PhoneVerifyRequest;

public class AuthApiClient extends ServiceFactory implements UserAuthApi {

    /**
     * Built once per instance from the non-debug API Retrofit. Retrofit takes paths and parameters
     * from the annotations on UserAuthApi itself, not from the annotations repeated on these
     * overrides.
     */
    private UserAuthApi api = getApiRetrofit().create(UserAuthApi.class);

    @Override
    public rx.Observable<UserEntity> login(@retrofit2.http.Body LoginRegisterRequest request) {
        return api.login(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public rx.Observable<Void> requestPhoneVerify(@retrofit2.http.Body PhoneVerifyRequest request) {
        return api.requestPhoneVerify(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public rx.Observable<Void> resetPassword(@retrofit2.http.Body LoginRegisterRequest request) {
        return api.resetPassword(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public rx.Observable<UserEntity> register(@retrofit2.http.Body LoginRegisterRequest request) {
        return api.register(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
