package com.galsavex.ishangban.api.base;

import android.accounts.NetworkErrorException;

import com.a.a.e_2;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.data.entity.ErrorBodyEntity;
import com.galsavex.ishangban.events.FlagHolder;
import com.galsavex.ishangban.events.RxBus;

import d.a.a.b_2;
import e.d_2;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * 基类订阅者, 展示错误
 */
public abstract class BaseSubscriber<T> implements ResultView<T>, d_2<T> {

    @Override
    public void k_() {
        hideLoading();
    }

    @Override
    public void a(T data) {
        if (data != null) {
            com.e.a.e_2.c(e_2.a(data));
        }
        onResult(data);
    }

    @Override
    public void a(Throwable throwable) {
        hideLoading();

        throwable.printStackTrace();
        String message = null;
        int statusCode = -1000;

        com.e.a.e_2.b(throwable.toString());
        if (throwable instanceof SocketTimeoutException) {
            // 连接超时
            statusCode = -1001;
            message = "";
        } else if (throwable instanceof NetworkErrorException) {
            // 无网络错误
            statusCode = -1002;
            message = "";
        } else if (throwable instanceof b_2) {
            // 错误请求
            b_2 exception = (b_2) throwable;
            statusCode = exception.a();

            com.e.a.e_2.b(exception.a() + " " + exception.b());

            if (statusCode == 401 || statusCode == 403) {
                App.getInstance().getPreferencesHelper().setUserId(Long.MAX_VALUE);
                App.getInstance().getPreferencesHelper().setToken("");
                App.getInstance().getDataManager().mUserEntity = null;
                App.getInstance().getDataManager().mUserInfoEntity = null;

                if (statusCode == 401) {
                    RxBus.getInstance().post(FlagHolder.of(true));

                    showError(statusCode, "");
                    return;
                }
            }

            if (exception.c() != null && exception.c().e() != null) {
                try {
                    com.e.a.e_2.b(exception.c().b());
                    String error = exception.c().e().g();
                    com.e.a.e_2.b(error);

                    ErrorBodyEntity errorBodyEntity = com.a.a.a_2.a(error, ErrorBodyEntity.class);
                    message = errorBodyEntity.getMessage();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

        showError(statusCode, message);
    }

    public void showError(int statusCode, String message) {
        App.setLogTag(message);
    }
}
