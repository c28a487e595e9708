package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for PayTask of the Alipay SDK (com.alipay.sdk:alipaysdk-android), whose pay service can't be
 * reached. Every payment answers as cancelled by the user (resultStatus 6001), so no order is ever paid
 * through it.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
