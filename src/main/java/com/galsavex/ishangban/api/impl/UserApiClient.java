/*
 * Adapts the UserProfileApi Retrofit proxy for the user's messages, profile edits, avatar and
 * image uploads, feedback, user lookups and logout. Each method forwards its arguments unchanged,
 * runs the blocking request on the RxJava io scheduler and delivers on the Android main thread, so
 * subscribers can update views. The proxy field is the only state, and no request is sent until
 * the returned Observable is subscribed.
 */
package com.galsavex.ishangban.api.impl;

import okhttp3.MultipartBody;

import com.galsavex.ishangban.api.UserProfileApi;
import com.galsavex.ishangban.data.entity.FeedbackEntity;
import com.galsavex.ishangban.data.entity.ImageEntity;
import com.galsavex.ishangban.data.entity.UserEntity;
import com.galsavex.ishangban.data.entity.UserInfoEntity;
import com.galsavex.ishangban.data.request.CompanyRequest;
import com.galsavex.ishangban.data.request.FeedbackRequest;
import com.galsavex.ishangban.data.request.ParkNameRequest;
import com.galsavex.ishangban.data.request.UserRequest;
import com.galsavex.ishangban.data.result.MessageResult;

import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class UserApiClient extends ServiceFactory implements UserProfileApi {

    /**
     * Built from the debug Retrofit when the instance is constructed. Retrofit shapes each request
     * from UserProfileApi's annotations, not from the annotations repeated here.
     */
    private UserProfileApi api = getDebugRetrofit().create(UserProfileApi.class);

    /**
     * Paged with primitive ints, so both page values are always present.
     */
    @Override
    public rx.Observable<MessageResult> listMessages(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
        return api.listMessages(pageNum, pageSize)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The caller builds the multipart part, including its file name and media type; the user id is
     * forwarded alongside it, and the updated UserEntity is emitted.
     */
    @Override
    public rx.Observable<UserEntity> uploadHead(@Path("id") long id, @Part MultipartBody.Part file) {
        return api.uploadHead(id, file)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Like updateParkName and updateUserName, it changes one aspect of the same user and emits the
     * resulting UserEntity.
     */
    @Override
    public rx.Observable<UserEntity> updateCompanyId(@Path("id") long id, @retrofit2.http.Body CompanyRequest request) {
        return api.updateCompanyId(id, request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Sends a ParkNameRequest body for the given user id.
     */
    @Override
    public rx.Observable<UserEntity> updateParkName(@Path("id") long id, @retrofit2.http.Body ParkNameRequest request) {
        return api.updateParkName(id, request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Sends a UserRequest body for the given user id.
     */
    @Override
    public rx.Observable<UserEntity> updateUserName(@Path("id") long id, @retrofit2.http.Body UserRequest request) {
        return api.updateUserName(id, request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Unlike uploadHead, no user id is sent, and an ImageEntity describing the upload is emitted.
     */
    @Override
    public rx.Observable<ImageEntity> uploadImage(@Part MultipartBody.Part file) {
        return api.uploadImage(file)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Sends a FeedbackRequest and emits the parsed FeedbackEntity.
     */
    @Override
    public rx.Observable<FeedbackEntity> createFeedback(@retrofit2.http.Body FeedbackRequest request) {
        return api.createFeedback(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * No arguments; emits a UserInfoEntity, a different type from getCurrentUser's UserEntity.
     */
    @Override
    public rx.Observable<UserInfoEntity> getUserInfo() {
        return api.getUserInfo()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * No arguments; emits the same UserEntity type returned by the profile update calls.
     */
    @Override
    public rx.Observable<UserEntity> getCurrentUser() {
        return api.getCurrentUser()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Emits Void, so completion or error is the only useful signal.
     */
    @Override
    public rx.Observable<Void> logout() {
        return api.logout()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
