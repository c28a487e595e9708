package com.galsavex.ishangban.share;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

/**
 * Logs in through one ShareSDK platform (QQ, Wechat, SinaWeibo) and reports the outcome to the
 * listener.
 */
public class ShareHelper implements PlatformActionListener {

    private Activity activity;
    private String platformName;
    private ShareCallback listener;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setListener(ShareCallback listener) {
        this.listener = listener;
    }

    /**
     * Asks the platform for the user, which authorizes first when needed.
     */
    public void login(Activity activity) {
        this.activity = activity;
        ShareSDK.initSDK(activity);
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(this);
        platform.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        report("授权成功", res);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        report("授权失败: " + throwable.getMessage(), null);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        report("授权已取消", null);
    }

    /**
     * ShareSDK may answer on a worker thread; the listener is called on the UI thread.
     */
    private void report(final String message, final HashMap<String, Object> data) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(message, data);
                }
            }
        });
    }
}
