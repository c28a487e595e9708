/*
 * Downloads an APK through FileApiClient into the app's external Downloads directory, reports
 * progress as a fraction, then hands the saved file to AppUtils.openFile. Callers get the shared
 * instance from withProgress, chain onStart, onError and onComplete, then call download, which
 * asks for storage permissions before starting the request. Callbacks and the subscription live on
 * one shared instance, so each new configuration replaces the last one, and release clears them
 * and cancels a running download.
 */
package com.galsavex.ishangban.util;

import android.content.Context;
import android.os.Environment;

import okhttp3.ResponseBody;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.api.impl.FileApiClient;

import rx.Subscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ApkDownloader {

    private static ApkDownloader instance;
    /**
     * Static, so each withProgress call replaces the listener, even for a download already
     * running.
     */
    private static rx.functions.Action1<Double> progressListener;
    private rx.functions.Action0 onStartListener, onCompleteListener, onErrorListener;
    private rx.Subscription subscription;
    private FileApiClient apiService;
    /**
     * Application context stored by download and used by the subscriber to locate the target file.
     */
    private Context context;
    private static final String[] storagePermissions =
        {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Creates the instance on first use and replaces the progress listener on every call; passing
     * null turns progress off, since onNext checks for it.
     */
    public static ApkDownloader withProgress(rx.functions.Action1<Double> listener) {
        if (instance == null) {
            synchronized (ApkDownloader.class) {
                instance = new ApkDownloader();
            }
        }

        progressListener = listener;

        return instance;
    }

    /**
     * The file name is fixed, so each download overwrites the previous APK.
     */
    private File getApkFile(Context context) {
        File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(path, "iWorking.apk");

        return file;
    }

    private void downloadApk(final String apkUrl) {
        subscription = getApiService().downloadFile(apkUrl)
            .doOnSubscribe(new rx.functions.Action0() {
                @Override public void call() {
                    if (onStartListener != null) {
                        onStartListener.call();
                    }
                }
            })
            .subscribe(new Subscriber<ResponseBody>() {
                // Set once onNext has finished or an error was reported, so onCompleted does not
                // fire the complete callback a second time.
                private boolean done;

                @Override public void onNext(ResponseBody body) {
                    try {
                        InputStream is = null;
                        File apkFile = getApkFile(context);
                        OutputStream os = null;

                        try {
                            byte[] fileReader = new byte[4096];
                            long fileSize = body.contentLength();
                            long fileSizeDownloaded = 0;
                            is = body.byteStream();
                            os = new FileOutputStream(apkFile);

                            // Copies 4096-byte chunks and reports the running fraction; for a
                            // 10000-byte body the first chunk reports 4096 / 10000 = 0.4096. When
                            // contentLength is -1 (unknown) or 0, the fileSize guard skips
                            // progress.
                            while (true) {
                                int read = is.read(fileReader);
                                if (read == -1) break;

                                os.write(fileReader, 0, read);
                                fileSizeDownloaded += read;
                                if (progressListener != null && fileSize > 0) {
                                    progressListener.call((double) fileSizeDownloaded / fileSize);
                                }
                            }

                            os.flush();
                            if (apkFile.exists()) {
                                AppUtils.openFile(apkFile.getAbsolutePath());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            done = true;
                            if (onErrorListener != null) {
                                onErrorListener.call();
                            }
                        } finally {
                            // The streams are closed on both success and failure; a failing close
                            // throws to the outer catch, which reports an error.
                            if (is != null) {
                                is.close();
                            }
                            if (os != null) {
                                os.close();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        done = true;
                        if (onErrorListener != null) {
                            onErrorListener.call();
                        }
                    }

                    // Reports completion only when no error was recorded; done is then set so
                    // onCompleted does not repeat it.
                    if (onCompleteListener != null && !done) {
                        onCompleteListener.call();
                    }
                    done = true;
                }

                // Request failure from the observable; RxJava does not call onCompleted after
                // onError.
                @Override public void onError(Throwable throwable) {
                    throwable.printStackTrace();
                    if (onErrorListener != null) {
                        onErrorListener.call();
                    }
                }

                @Override public void onCompleted() {
                    if (onCompleteListener != null && !done) {
                        onCompleteListener.call();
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

    public ApkDownloader onStart(rx.functions.Action0 listener) {
        this.onStartListener = listener;

        return instance;
    }

    /**
     * Clears every callback, including the static progress listener, and cancels an unfinished
     * download; the instance itself is kept for reuse.
     */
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
        if (onErrorListener != null) {
            onErrorListener = null;
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Keeps the application context, not the caller's, then requests storage permissions; the
     * download starts only when RxPermissions reports true, otherwise the error callback runs.
     */
    public void download(Context context, final String apkUrl) {
        this.context = context.getApplicationContext();
        RxPermissions.getInstance(App.getInstance())
            .request(storagePermissions)
            .subscribe(new rx.functions.Action1<Boolean>() {
                @Override public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        downloadApk(apkUrl);
                    } else {
                        if (onErrorListener != null) {
                            onErrorListener.call();
                        }
                    }
                }
            });
    }

    public ApkDownloader onError(rx.functions.Action0 listener) {
        this.onErrorListener = listener;

        return instance;
    }

    public ApkDownloader onComplete(rx.functions.Action0 callback) {
        this.onCompleteListener = callback;

        return instance;
    }
}
