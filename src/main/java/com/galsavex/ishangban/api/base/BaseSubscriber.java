/*
 * Base RxJava observer that logs each emitted value as JSON, passes it to onResult, and hides
 * loading on completion or error. Errors become a status code and message for showError: timeouts
 * and network errors get negative codes, and HTTP errors use the response code. Codes 401 and 403
 * clear the stored session first, and 401 also posts a flag on RxBus.
 */
package com.galsavex.ishangban.api.base;

import android.accounts.NetworkErrorException;

import com.alibaba.fastjson.JSONObject;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.data.entity.ErrorBodyEntity;
import com.galsavex.ishangban.events.FlagHolder;
import com.galsavex.ishangban.events.RxBus;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observer;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * 基类订阅者, 展示错误
 */
public abstract class BaseSubscriber<T> implements ResultView<T>, Observer<T> {

    @Override
    public void onCompleted() {
        hideLoading();
    }

    @Override
    public void onNext(T data) {
        if (data != null) {
            com.orhanobut.logger.Logger.i(JSONObject.toJSONString(data));
        }
        // onResult still runs for a null value; only the logging is skipped.
        onResult(data);
    }

    @Override
    public void onError(Throwable throwable) {
        hideLoading();

        throwable.printStackTrace();
        String message = null;
        // -1000 remains for any throwable that matches none of the branches below, and message
        // then stays null.
        int statusCode = -1000;

        com.orhanobut.logger.Logger.e(throwable.toString());
        if (throwable instanceof SocketTimeoutException) {
            // 连接超时
            statusCode = -1001;
            message = "";
        } else if (throwable instanceof NetworkErrorException) {
            // 无网络错误
            statusCode = -1002;
            message = "";
        } else if (throwable instanceof HttpException) {
            // 错误请求
            HttpException exception = (HttpException) throwable;
            statusCode = exception.code();

            com.orhanobut.logger.Logger.e(exception.code() + " " + exception.message());

            if (statusCode == 401 || statusCode == 403) {
                // The session is reset by storing Long.MAX_VALUE as the user id and an empty
                // token, and by dropping the cached user and user info; a 403 then falls through
                // to read the error body.
                App.getInstance().getPreferencesHelper().setUserId(Long.MAX_VALUE);
                App.getInstance().getPreferencesHelper().setToken("");
                App.getInstance().getDataManager().mUserEntity = null;
                App.getInstance().getDataManager().mUserInfoEntity = null;

                if (statusCode == 401) {
                    RxBus.getInstance().post(FlagHolder.of(true));

                    // A 401 returns here with an empty message, so its error body is never read.
                    showError(statusCode, "");
                    return;
                }
            }

            if (exception.response() != null && exception.response().errorBody() != null) {
                try {
                    com.orhanobut.logger.Logger.e(exception.response().message());
                    String error = exception.response().errorBody().string();
                    com.orhanobut.logger.Logger.e(error);

                    // An error body that can't be read or parsed is caught below and leaves
                    // message null.
                    ErrorBodyEntity errorBodyEntity = com.alibaba.fastjson.JSON.parseObject(error, ErrorBodyEntity.class);
                    message = errorBodyEntity.getMessage();
                } catch (IOException | RuntimeException e1) {
                    e1.printStackTrace();
                }
            }
        }

        showError(statusCode, message);
    }

    /**
     * By default this only shows the message as a toast, so timeouts and network errors give an
     * empty string and unmatched errors give null.
     */
    public void showError(int statusCode, String message) {
        App.showToast(message);
    }
}
