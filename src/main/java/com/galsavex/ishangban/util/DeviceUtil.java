package com.galsavex.ishangban.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Device helpers.
 */
public class DeviceUtil {

    private static final String PREF_FILE_NAME = "device_pref_file";
    private static final String UUID_KEY = "uuid";

    /**
     * A random id made on the first call and kept in its own preferences file, so it stays the
     * same across launches and survives a logout.
     */
    public static String getUuid(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        String uuid = pref.getString(UUID_KEY, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            pref.edit().putString(UUID_KEY, uuid).apply();
        }
        return uuid;
    }
}
