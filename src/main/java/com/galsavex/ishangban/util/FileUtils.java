/*
 * Static helpers for cache sizing and clearing, size formatting, the app version name, phone
 * dialing and a phone-number style check. getFolderSize measures a directory tree in bytes and
 * formatSize renders such a count, while clearCache and clearExternalCache remove the internal and
 * external cache trees through deleteRecursively. dialPhone starts the dialer through
 * App.getInstance().
 */
package com.galsavex.ishangban.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.galsavex.ishangban.App;

import java.io.File;
import java.math.BigDecimal;

/**
 * 磁盘缓存等文件操作
 */
public class FileUtils {
    /**
     * Returns the dimension resource converted to whole pixels for the context's display density.
     */
    public static int getDimenPx(Context context, int dimen) {
        Resources r = context.getResources();
        return r.getDimensionPixelSize(dimen);
    }


    /**
     * 获取文件夹大小
     * @param file File实例
     * @return long 单位为字节
     */
    public static long getFolderSize(File file) {
        long size = 0;
        // A null argument or a plain file, for which listFiles returns null, counts as 0 bytes.
        if (file == null || file.listFiles() == null) {
            return 0;
        }
        File[] fileList = file.listFiles();
        for (File aFileList : fileList) {
            if (aFileList.isFile()) {
                size = size + aFileList.length();
            } else {
                // Subdirectories are summed recursively, so each level of nesting adds one stack
                // frame.
                size = size + getFolderSize(aFileList);
            }
        }
        return size;
    }

    /**
     * Each step divides by 1024 and stops at the first unit whose value is below 1; e.g. 1536
     * gives kiloByte 1.5, printed as 1.50KB after half-up rounding to two places, while 500 gives
     * 500.0Byte because the double is concatenated unformatted. Zero or negative sizes return an
     * empty string.
     */
    public static String formatSize(double size) {
        String fileSizeString = "";
        if (size <= 0) {
            return fileSizeString;
        }
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            fileSizeString = size + "Byte";
        } else {
            double megaByte = kiloByte / 1024;
            if (megaByte < 1) {
                // Going through Double.toString rounds the printed decimal form, so 1.005 rounds
                // up to 1.01 rather than down from the binary value just below it.
                BigDecimal b = new BigDecimal(Double.toString(kiloByte));
                fileSizeString = b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            } else {
                double gigaByte = megaByte / 1024;
                if (gigaByte < 1) {
                    BigDecimal b = new BigDecimal(Double.toString(megaByte));
                    fileSizeString = b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
                } else {
                    double teraBytes = gigaByte / 1024;
                    if (teraBytes < 1) {
                        BigDecimal b = new BigDecimal(Double.toString(gigaByte));
                        fileSizeString = b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
                    } else {
                        BigDecimal b = new BigDecimal(teraBytes);
                        fileSizeString = b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
                    }
                }
            }
        }
        return fileSizeString;
    }

    /**
     * 获取应用程序版本名称信息
     *
     * @param context
     * @return 当前应用的版本名称
     */
    public static String getVersionName(Context context) {
        // On failure the failure message itself is returned in place of a version name, so callers
        // cannot detect failure with a null check.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 1);
            return packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Logger.e("版本号获取失败");
            return "版本号获取失败";
        }
    }

    /**
     * [拨打电话]
     *
     * @param phoneNum [电话号]
     */
    public static boolean dialPhone(CharSequence phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. Returns
        // true only when startActivity did not throw; a null number returns false without trying.
        boolean dialSuccess = false;
        if (phoneNum != null) {
            try {
                // The number is appended as given, e.g. 123456 becomes tel:123456.
                Uri tel = Uri.parse("tel:" + phoneNum);
                Intent intent = new Intent(Intent.ACTION_DIAL, tel);
                // Needed because the activity is started from the application context, not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context context = App.getInstance().getApplicationContext();
                context.startActivity(intent);
                dialSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dialSuccess;
    }

    /**
     * True only for exactly 11 digits starting with 1, since matches needs the whole string to
     * fit; e.g. 12345678901 passes while 1234567890 and +12345678901 fail. Null or empty input
     * returns false before matches runs.
     */
    public static boolean matchesPattern(String source) {
        return !TextUtils.isEmpty(source)
                && source.matches("1\\d{10}");
    }

    /**
     * 清除APP缓存
     *
     * @param context
     */
    public static void clearCache(Context context) {
        // Deletes the cache directory itself as well as its contents.
        deleteRecursively(context.getCacheDir());
    }

    /**
     * 清除外部存储中的缓存
     *
     * @param context
     */
    public static void clearExternalCache(Context context) {
        // Skipped unless external storage is mounted; getExternalCacheDir can return null when it
        // is not, and deleteRecursively returns false on null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
        }

    }

    /**
     * Depth-first, because File.delete fails on a non-empty directory, so children go before their
     * parent. Stops at the first entry that cannot be deleted and returns false, leaving the rest
     * in place; a plain file is just deleted, and null returns false.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }
}
