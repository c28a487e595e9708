package com.galsavex.ishangban.api;

import b.ac;

import com.galsavex.ishangban.data.entity.FileEntity;

import d.c.f_2;
import d.c.v;
import d.c.w;
import e.c_2;

/**
 * 文件：下载，更新检查
 */
public interface FileApi {

    /**
     * 获取APP更新公告
     */
    @f_2(a = "/upload/android-up.txt")
    c_2<FileEntity> checkAppUpdate();

    /**
     * 文件下载
     */
    @f_2
    @v
    c_2<ac> downloadFile(@w String fileUrl);
}
