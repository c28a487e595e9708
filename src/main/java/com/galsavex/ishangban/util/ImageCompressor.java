/*
 * Downsamples large images to fit 1440 pixels on each side, saves them as JPEG under the app's
 * Pictures directory and uploads the result through UserApiClient. compressImage decodes only the
 * bounds first, picks a power-of-two sample size with calculateInSampleSize, and either writes a
 * smaller copy or passes the original path through unchanged. uploadImage runs that observable,
 * builds a multipart part named file from the emitted path and reports success or failure through
 * the callback. The context, callback and subscription are static, so getInstance and setCallback
 * affect every caller, and release clears them.
 */
package com.galsavex.ishangban.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import com.orhanobut.logger.Logger;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.UserApiClient;
import com.galsavex.ishangban.data.entity.ImageEntity;

import rx.Subscriber;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ImageCompressor {

    private static ImageCompressor instance;
    private UserApiClient imageApi;
    /**
     * Static callback replaced by setCallback and read by every upload result.
     */
    private static ImageCallback callback;
    private static Context context;
    /**
     * Holds the active compress-and-upload chain so a new upload or release can cancel it.
     */
    private static rx.Subscription subscription;

    private ImageCompressor() {
    }

    /**
     * Doubles the sample size until both scaled dimensions fit within the bounds. Example: a 4000
     * x 3000 image with 1440 x 1440 bounds tries 1 (4000 too wide), 2 (2000 too wide), then 4
     * (1000 x 750 fits), returning 4. Images already within bounds return 1; integer division
     * rounds scaled sizes down.
     */
    public static int calculateInSampleSize(@NonNull BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            while ((height / inSampleSize) > reqHeight || (width / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Stores the given context statically on every call and creates the instance on first use;
     * uploadImage compresses with this stored context.
     */
    public static ImageCompressor getInstance(Context context) {
        ImageCompressor.context = context;
        if (instance == null) {
            synchronized (ImageCompressor.class) {
                instance = new ImageCompressor();
            }
        }

        return instance;
    }

    /**
     * Emits one path and completes, running on the IO scheduler. With inJustDecodeBounds set, the
     * first decode fills only outWidth and outHeight without allocating pixels, which is all
     * calculateInSampleSize reads.
     */
    public static rx.Observable<String> compressImage(final Context context, final String path) {
        return rx.Observable.create(new rx.Observable.OnSubscribe<String>() {
            @Override public void call(Subscriber<? super String> subscriber) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                final int sampleSize = calculateInSampleSize(options, 1440, 1440);
                options.inJustDecodeBounds = false;
                options.inSampleSize = sampleSize;
                Logger.d("图片缩放比例:%d", sampleSize);

                // A sample size of 1 means the image already fits, so the original path is emitted
                // without recompressing.
                if (sampleSize != 1) {
                    Bitmap smallBitmap = BitmapFactory.decodeFile(path, options);
                    FileOutputStream outputStream = null;
                    try {
                        File image = createImageFile(context);
                        Logger.d("缩放后文件大小:%fM", image.length() / 1024f / 1024f);
                        outputStream = new FileOutputStream(image);
                        // Writes JPEG at quality 50 from a bitmap already downsampled by the
                        // sample size set above.
                        smallBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
                        Logger.d("缩放后图片大小:%fM,尺寸:%d,%d",
                            smallBitmap.getByteCount() / 1024f / 1024f, smallBitmap.getWidth(), smallBitmap.getHeight());
                        subscriber.onNext(image.getPath());
                    } catch (FileNotFoundException e) {
                        subscriber.onError(e);
                        e.printStackTrace();
                        return;
                    } finally {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    subscriber.onNext(path);
                }

                subscriber.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Clears the static callback and context and cancels an unfinished chain; the instance is
     * kept, so getInstance must supply a context again before the next upload.
     */
    public static void release() {
        if (callback != null) {
            callback = null;
        }
        if (context != null) {
            context = null;
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Names the file by the current time to the second, so two images created within the same
     * second share one path and the later write replaces the earlier one.
     */
    public static File createImageFile(Context context) {
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        String imageFileName = String.format("IMG_%s.jpg", timeStamp);
        File image = new File(storageDir, imageFileName);

        return image;
    }

    private UserApiClient getImageApi() {
        if (imageApi == null) {
            imageApi = new UserApiClient();
        }

        return imageApi;
    }

    public ImageCompressor setCallback(ImageCallback cb) {
        callback = cb;

        return instance;
    }

    /**
     * An empty path returns without invoking the callback, while a missing file reports failure.
     * Any earlier unfinished chain is cancelled first, so an earlier image still being compressed
     * is not uploaded.
     */
    public void uploadImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            if (callback != null) {
                callback.onResult(null, false);
            }
            return;
        }

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        subscription = compressImage(context, path)
            .subscribe(new Subscriber<String>() {
                @Override public void onNext(String path) {
                    File file = new File(path);
                    // Sends the file as a form part named file, under its own file name, with the
                    // multipart form media type.
                    RequestBody multipartFile = RequestBody.create(MultipartBody.FORM, file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), multipartFile);
                    getImageApi().uploadImage(body).subscribe(new BaseSubscriber<ImageEntity>() {
                        @Override public void hideLoading() {

                        }

                        @Override public void showError(int code, String message) {
                            super.showError(code, message);

                            if (callback != null) {
                                callback.onResult(null, false);
                            }
                        }

                        // Success requires a non-empty URL on the returned entity; otherwise the
                        // entity, possibly null, is passed with false.
                        @Override public void onResult(ImageEntity entity) {
                            if (entity != null && !TextUtils.isEmpty(entity.getUrl())) {
                                if (callback != null) {
                                    callback.onResult(entity, true);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResult(entity, false);
                                }
                            }
                        }
                    });
                }

                // A compression error reports failure with no entity.
                @Override public void onError(Throwable throwable) {
                    if (callback != null) {
                        callback.onResult(null, false);
                    }
                }

                @Override public void onCompleted() {

                }
            });
    }

    public interface ImageCallback {
        void onResult(ImageEntity entity, boolean isOK);
    }
}
