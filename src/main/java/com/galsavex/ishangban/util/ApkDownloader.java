package com.galsavex.ishangban.util;

import android.content.Context;
import android.os.Environment;

import b.ac;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.api.impl.FileApiClient;

import e.i_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ApkDownloader {

    private static ApkDownloader instance;
    private static e.c.b_2<Double> progressListener;
    private e.c.a_2 onStartListener, onCompleteListener, onErrorListener;
    private e.j subscription;
    private FileApiClient apiService;
    private Context context;
    private static final String[] storagePermissions =
        {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};

    public static ApkDownloader withProgress(e.c.b_2<Double> listener) {
        if (instance == null) {
            synchronized (ApkDownloader.class) {
                instance = new ApkDownloader();
            }
        }

        progressListener = listener;

        return instance;
    }

    private File getApkFile(Context context) {
        File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(path, "iWorking.apk");

        return file;
    }

    private void downloadApk(final String apkUrl) {
        subscription = getApiService().downloadFile(apkUrl)
            .a(new e.c.a_2() {
                @Override public void a() {
                    if (onStartListener != null) {
                        onStartListener.a();
                    }
                }
            })
            .b(new i_2<ac>() {
                @Override public void a(ac body) {
                    try {
                        InputStream is = null;
                        File apkFile = getApkFile(context);
                        OutputStream os = null;

                        try {
                            byte[] fileReader = new byte[4096];
                            long fileSize = body.b();
                            long fileSizeDownloaded = 0;
                            is = body.c();
                            os = new FileOutputStream(apkFile);

                            while (true) {
                                int read = is.read(fileReader);
                                if (read == -1) break;

                                os.write(fileReader, 0, read);
                                fileSizeDownloaded += read;
                                if (progressListener != null) {
                                    progressListener.a((double) fileSizeDownloaded / fileSize);
                                }
                            }

                            os.flush();
                            if (apkFile.exists()) {
                                AppUtils.openFile(apkFile.getAbsolutePath());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (onErrorListener != null) {
                                onErrorListener.a();
                            }
                        } finally {
                            if (is != null) {
                                is.close();
                            }
                            if (os != null) {
                                os.close();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (onErrorListener != null) {
                            onErrorListener.a();
                        }
                    }

                    if (onCompleteListener != null) {
                        onCompleteListener.a();
                    }
                }

                @Override public void a(Throwable throwable) {
                    throwable.printStackTrace();
                    if (onErrorListener != null) {
                        onErrorListener.a();
                    }
                }

                @Override public void k_() {
                    if (onCompleteListener != null) {
                        onCompleteListener.a();
                    }
                }
            });
    }

    private FileApiClient getApiService() {
        if (apiService == null) {
            apiService = new FileApiClient();
        }

        return apiService;
    }

    public ApkDownloader onStart(e.c.a_2 listener) {
        this.onStartListener = listener;

        return instance;
    }

    public void release() {
        if (onStartListener != null) {
            onStartListener = null;
        }
        if (onCompleteListener != null) {
            onCompleteListener = null;
        }
        if (progressListener != null) {
            progressListener = null;
        }
        if (subscription != null && !subscription.b()) {
            subscription.b_();
        }
    }

    public void download(Context context, final String apkUrl) {
        this.context = context;
        RxPermissions.getInstance(App.getInstance())
            .b(storagePermissions)
            .b(new e.c.b_2<Boolean>() {
                @Override public void a(Boolean aBoolean) {
                    if (aBoolean) {
                        downloadApk(apkUrl);
                    } else {
                        if (onErrorListener != null) {
                            onErrorListener.a();
                        }
                    }
                }
            });
    }

    public ApkDownloader onError(e.c.a_2 listener) {
        this.onErrorListener = listener;

        return instance;
    }

    public ApkDownloader onComplete(e.c.a_2 callback) {
        this.onCompleteListener = callback;

        return instance;
    }
}
