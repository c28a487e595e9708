package com.galsavex.ishangban.api;

import okhttp3.MultipartBody;

import com.galsavex.ishangban.data.entity.FeedbackEntity;
import com.galsavex.ishangban.data.entity.ImageEntity;
import com.galsavex.ishangban.data.entity.UserEntity;
import com.galsavex.ishangban.data.entity.UserInfoEntity;
import com.galsavex.ishangban.data.request.CompanyRequest;
import com.galsavex.ishangban.data.request.FeedbackRequest;
import com.galsavex.ishangban.data.request.ParkNameRequest;
import com.galsavex.ishangban.data.request.UserRequest;
import com.galsavex.ishangban.data.result.MessageResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 用户个人资料API: 个人中心，账户设置，我的消息，认证等
 */
public interface UserProfileApi {

    /**
     * 上传用户头像
     */
    @Multipart
    @POST("/users/{id}/head")
    Observable<UserEntity> uploadHead(@Path("id") long id, @Part MultipartBody.Part image);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/upload")
    Observable<ImageEntity> uploadImage(@Part MultipartBody.Part image);

    /**
     * 依据Token获取当前用户
     */
    @GET("/users/me")
    Observable<UserEntity> getCurrentUser();

    /**
     * 用户登出
     */
    @GET("/logout")
    Observable<Void> logout();

    /**
     * 更新用户园区名
     */
    @PUT("/users/{id}/parkName")
    Observable<UserEntity> updateParkName(
            @Path("id") long id,
            @Body ParkNameRequest parkNameRequest);

    /**
     * 新建反馈
     */
    @POST("/feedbacks")
    Observable<FeedbackEntity> createFeedback(@Body FeedbackRequest feedbackRequest);

    /**
     * 获取个人信息（身份验证）
     */
    @GET("/users/info")
    Observable<UserInfoEntity> getUserInfo();

    /**
     * 获取我的消息
     */
    @GET("/messages")
    Observable<MessageResult> listMessages(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);


    /**
     * 更新用户名字
     */
    @PUT("/users/{id}/userName")
    Observable<UserEntity> updateUserName(
            @Path("id") long id,
            @Body UserRequest userRequest);

    /**
     * 更新用户企业
     */
    @PUT("/users/{id}/companyId")
    Observable<UserEntity> updateCompanyId(
            @Path("id") long id,
            @Body CompanyRequest companyRequest);
}
