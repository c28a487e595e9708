package com.galsavex.ishangban.api;

import okhttp3.ResponseBody;

import com.galsavex.ishangban.data.entity.FileEntity;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import rx.Observable;

/**
 * 文件：下载，更新检查
 */
public interface FileApi {

    /**
     * 获取APP更新公告
     */
    @GET("/upload/android-up.txt")
    Observable<FileEntity> checkAppUpdate();

    /**
     * 文件下载
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
