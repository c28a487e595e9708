package com.galsavex.ishangban.util;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.galsavex.ishangban.data.result.PayResult;

import e.i_2;

import java.util.Map;

public class PayHelper {

    private static PayHelper instance;
    private static e.c.c_2<Boolean, String> resultCallback;
    private static Activity activity;
    private static e.j subscription;

    private PayHelper() {

    }

    public static PayHelper getInstance(Activity activity) {
        PayHelper.activity = activity;
        instance = new PayHelper();

        return instance;
    }

    public static void release() {
        cancelSubscription();

        if (activity != null) {
            activity = null;
        }
        if (resultCallback != null) {
            resultCallback = null;
        }
        if (instance != null) {
            instance = null;
        }
    }

    private static void cancelSubscription() {
        if (subscription != null && !subscription.b()) {
            subscription.b_();
        }
        if (subscription != null) {
            subscription = null;
        }
    }

    public PayHelper setResultCallback(e.c.c_2<Boolean, String> callback) {
        resultCallback = callback;

        return instance;
    }

    public void pay(final PayResult payResult) {
        cancelSubscription();
        final PayTask payTask = new PayTask(activity);
        subscription = e.c_2.a(new e.c_2.a_2<Map<String, String>>() {
            @Override public void a(i_2<? super Map<String, String>> subscriber) {
                subscriber.a(payTask.payV2(payResult.payString, true));
                subscriber.k_();
            }
        }).b(e.g.a_2.b()).a(e.a.b.a_2.a()).a(new e.c.b_2<Map<String, String>>() {
            @Override public void a(Map<String, String> stringStringMap) {
                //9000表示订单支付成功
                String status = stringStringMap.get("resultStatus");
                String result = stringStringMap.get("result");
                if (status == null || result == null || !status.equals("9000")) {
                    throw new RuntimeException();
                }
            }
        }).c(new e.c.f_2<Map<String, String>, e.c_2<String>>() {
            @Override public e.c_2<String> a(Map<String, String> stringStringMap) {

                return e.c_2.b(stringStringMap.get("result"));
            }
        }).b(new i_2<String>() {
            @Override public void a(Throwable e) {

                if (resultCallback != null) {
                    resultCallback.a(false, e.toString());
                }
            }

            @Override public void a(String payResult) {
                if (resultCallback != null) {
                    resultCallback.a(true, payResult);
                }
            }

            @Override public void k_() {
            }
        });
    }
}
