package com.galsavex.ishangban.api.impl;

import b.ac;

import com.galsavex.ishangban.api.FileApi;
import com.galsavex.ishangban.data.entity.FileEntity;

import d.c.w;

/**
 * Uses the www base URL; every other client here uses the api host.
 */
public class FileApiClient extends ServiceFactory implements FileApi {

    private FileApi api = getWebRetrofit().a(FileApi.class);

    @Override
    public e.c_2<ac> downloadFile(@w String url) {
        // Observed on the same background scheduler, not on the main thread.
        return api.downloadFile(url)
                .b(e.g.a_2.b())
                .a(e.g.a_2.b());
    }

    @Override
    public e.c_2<FileEntity> checkAppUpdate() {
        // Unlike downloadFile, this ends with the same e.a.b.a_2.a() call as the other clients.
        return api.checkAppUpdate()
                .b(e.g.a_2.b())
                .a(e.a.b.a_2.a());
    }
}
