package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stands in for ShareSDK's PlatformActionListener (cn.sharesdk.framework), which no registry serves.
 * Hears how a platform action ended; with the stand-in every action ends in onError.
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
