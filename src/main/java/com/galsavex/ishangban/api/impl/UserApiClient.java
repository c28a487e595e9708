package com.galsavex.ishangban.api.impl;

import b.v;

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

import d.c.q;
import d.c.s;
import d.c.t;

public class UserApiClient extends ServiceFactory implements UserProfileApi {

    /**
     * Built with debug true, like ParkApiClient and LifeApiClient; each UserApiClient instance
     * builds its own client.
     */
    private UserProfileApi api = getDebugRetrofit().a(UserProfileApi.class);

    @Override
    public e.c_2<MessageResult> listMessages(@t(a = "pageNum") int pageNum, @t(a = "pageSize") int pageSize) {
        return api.listMessages(pageNum, pageSize)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<UserEntity> uploadAvatar(@s(a = "id") long id, @q v.b_2 file) {
        // file is forwarded as is; this class neither builds nor inspects it.
        return api.uploadAvatar(id, file)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<UserEntity> updateCompanyId(@s(a = "id") long id, @d.c.a_2 CompanyRequest request) {
        // updateCompanyId, updateParkName and updateUserName all take the user id plus a request
        // body and return a UserEntity.
        return api.updateCompanyId(id, request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<UserEntity> updateParkName(@s(a = "id") long id, @d.c.a_2 ParkNameRequest request) {
        return api.updateParkName(id, request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<UserEntity> updateUserName(@s(a = "id") long id, @d.c.a_2 UserRequest request) {
        return api.updateUserName(id, request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<ImageEntity> uploadImage(@q v.b_2 file) {
        return api.uploadImage(file)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<FeedbackEntity> createFeedback(@d.c.a_2 FeedbackRequest request) {
        return api.createFeedback(request)
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<UserInfoEntity> getUserInfo() {
        // getUserInfo and getCurrentUser both take no arguments but return different types,
        // UserInfoEntity and UserEntity.
        return api.getUserInfo()
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<UserEntity> getCurrentUser() {
        return api.getCurrentUser()
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }

    @Override
    public e.c_2<Void> logout() {
        // Returns Void, so callers get no body to read.
        return api.logout()
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }
}
