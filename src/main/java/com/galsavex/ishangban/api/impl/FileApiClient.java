/*
 * Forwards file downloads and app-update checks to a FileApi proxy built on the web base URL. The
 * update check delivers on the Android main thread, while the download stays on the io scheduler.
 */
package com.galsavex.ishangban.api.impl;

import okhttp3.ResponseBody;

import com.galsavex.ishangban.api.FileApi;
import com.galsavex.ishangban.data.entity.FileEntity;

import retrofit2.http.Url;

public class FileApiClient extends ServiceFactory implements FileApi {

    private FileApi api = getWebRetrofit().create(FileApi.class);

    /**
     * As a result, the subscriber reads the ResponseBody stream, which is blocking I/O, off the
     * main thread. It must switch threads itself before touching views.
     */
    @Override
    public rx.Observable<ResponseBody> downloadFile(@Url String url) {
        // Observed on the same background scheduler, not on the main thread.
        return api.downloadFile(url)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io());
    }

    @Override
    public rx.Observable<FileEntity> checkAppUpdate() {
        return api.checkAppUpdate()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
