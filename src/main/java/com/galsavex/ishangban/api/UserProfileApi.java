package com.galsavex.ishangban.api;

import b.v;

import com.galsavex.ishangban.data.entity.FeedbackEntity;
import com.galsavex.ishangban.data.entity.ImageEntity;
import com.galsavex.ishangban.data.entity.UserEntity;
import com.galsavex.ishangban.data.entity.UserInfoEntity;
import com.galsavex.ishangban.data.request.CompanyRequest;
import com.galsavex.ishangban.data.request.FeedbackRequest;
import com.galsavex.ishangban.data.request.ParkNameRequest;
import com.galsavex.ishangban.data.request.UserRequest;
import com.galsavex.ishangban.data.result.MessageResult;

import d.c.a_2;
import d.c.f_2;
import d.c.l;
import d.c.o;
import d.c.p;
import d.c.q;
import d.c.s;
import d.c.t;
import e.c_2;

/**
 * 用户个人资料API: 个人中心，账户设置，我的消息，认证等
 */
public interface UserProfileApi {

    /**
     * 上传用户头像
     */
    @l
    @o(a = "/users/{id}/head")
    c_2<UserEntity> uploadHead(@s(a = "id") long id, @q v.b_2 image);

    /**
     * 上传图片
     */
    @l
    @o(a = "/upload")
    c_2<ImageEntity> uploadImage(@q v.b_2 image);

    /**
     * 依据Token获取当前用户
     */
    @f_2(a = "/users/me")
    c_2<UserEntity> getCurrentUser();

    /**
     * 用户登出
     */
    @f_2(a = "/logout")
    c_2<Void> logout();

    /**
     * 更新用户园区名
     */
    @p(a = "/users/{id}/parkName")
    c_2<UserEntity> updateParkName(
            @s(a = "id") long id,
            @a_2 ParkNameRequest parkNameRequest);

    /**
     * 新建反馈
     */
    @o(a = "/feedbacks")
    c_2<FeedbackEntity> createFeedback(@a_2 FeedbackRequest feedbackRequest);

    /**
     * 获取个人信息（身份验证）
     */
    @f_2(a = "/users/info")
    c_2<UserInfoEntity> getUserInfo();

    /**
     * 获取我的消息
     */
    @f_2(a = "/messages")
    c_2<MessageResult> listMessages(
            @t(a = "pageNum") int pageNum,
            @t(a = "pageSize") int pageSize);


    /**
     * 更新用户名字
     */
    @p(a = "/users/{id}/userName")
    c_2<UserEntity> updateUserName(
            @s(a = "id") long id,
            @a_2 UserRequest userRequest);

    /**
     * 更新用户企业
     */
    @p(a = "/users/{id}/companyId")
    c_2<UserEntity> updateCompanyId(
            @s(a = "id") long id,
            @a_2 CompanyRequest companyRequest);
}
