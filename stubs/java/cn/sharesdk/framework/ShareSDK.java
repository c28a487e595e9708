package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stands in for ShareSDK (cn.sharesdk.framework), which no registry serves and whose platforms need the
 * vendor's servers. There is nothing to set up, and every platform it hands out is unavailable.
 */
public class ShareSDK {

    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
