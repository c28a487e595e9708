/*
 * Runs a payment with PayTask off the main thread and reports the outcome to a static callback on
 * the main thread. getInstance stores the activity and creates a new helper on each call,
 * setResultCallback sets the callback, and pay cancels an earlier unfinished payment chain before
 * starting a new one. A result map passes only when resultStatus and result are both present and
 * the status matches; otherwise the thrown exception reaches onError, which reports false with the
 * exception text.
 */
package com.galsavex.ishangban.util;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.galsavex.ishangban.data.result.PayResult;

import rx.Subscriber;

import java.util.Map;

public class PayHelper {

    private static PayHelper instance;
    private static rx.functions.Action2<Boolean, String> resultCallback;
    /**
     * Static activity that each PayTask is built from; release clears it.
     */
    private static Activity activity;
    private static rx.Subscription subscription;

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

    /**
     * Unsubscribes only if still active, then always drops the reference so a new chain starts
     * clean.
     */
    private static void cancelSubscription() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (subscription != null) {
            subscription = null;
        }
    }

    public PayHelper setResultCallback(rx.functions.Action2<Boolean, String> callback) {
        resultCallback = callback;

        return instance;
    }

    /**
     * payV2 is called on the IO scheduler, and observeOn moves the status check and both callbacks
     * to the main thread.
     */
    public void pay(final PayResult payResult) {
        cancelSubscription();
        final PayTask payTask = new PayTask(activity);
        subscription = rx.Observable.create(new rx.Observable.OnSubscribe<Map<String, String>>() {
            @Override public void call(Subscriber<? super Map<String, String>> subscriber) {
                subscriber.onNext(payTask.payV2(payResult.payString, true));
                subscriber.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new rx.functions.Action1<Map<String, String>>() {
            @Override public void call(Map<String, String> stringStringMap) {
                //9000表示订单支付成功
                String status = stringStringMap.get("resultStatus");
                String result = stringStringMap.get("result");
                // Throwing here turns a missing field or any other status into onError.
                if (status == null || result == null || !status.equals("9000")) {
                    throw new RuntimeException();
                }
            }
        }).flatMap(new rx.functions.Func1<Map<String, String>, rx.Observable<String>>() {
            @Override public rx.Observable<String> call(Map<String, String> stringStringMap) {

                // On success only the result string is emitted, and it reaches onNext.
                return rx.Observable.just(stringStringMap.get("result"));
            }
        }).subscribe(new Subscriber<String>() {
            @Override public void onError(Throwable e) {

                if (resultCallback != null) {
                    resultCallback.call(false, e.toString());
                }
            }

            @Override public void onNext(String payResult) {
                if (resultCallback != null) {
                    resultCallback.call(true, payResult);
                }
            }

            @Override public void onCompleted() {
            }
        });
    }
}
