/*
 * Static helpers for screen filters, date text, package info and opening an APK file.
 * applyFeeFilter and applyAreaFilter turn a picker index into a lower and upper bound on a
 * BaseScreenRequest, where null leaves that side open, and getFeeLabel and getAreaLabel give
 * matching display text for the same indices. The package helpers go through App.getInstance(), so
 * the application instance must exist before they are called.
 */
package com.galsavex.ishangban.util;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.data.request.BaseScreenRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUtils {

    public static String formatDate(long time) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe;
        // output uses the default time zone, so the same millis can fall on different days on
        // different devices.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(time));
    }

    /**
     * Index 0 sets only a lower bound of 3 and index 6 only an upper bound of 12, indices 1 to 5
     * give closed ranges such as 2 giving 4 to 5, and any other index, including -1, clears both.
     * Both fields are written in every branch so an earlier choice cannot remain.
     */
    public static void applyFeeFilter(BaseScreenRequest request, int index) {
        switch (index) {
            case 0:
                request.fee = 3;
                request.feeHigh = null;
                break;
            case 1:
                request.fee = 3;
                request.feeHigh = 4;
                break;
            case 2:
                request.fee = 4;
                request.feeHigh = 5;
                break;
            case 3:
                request.fee = 5;
                request.feeHigh = 7;
                break;
            case 4:
                request.fee = 7;
                request.feeHigh = 9;
                break;
            case 5:
                request.fee = 9;
                request.feeHigh = 12;
                break;
            case 6:
                request.fee = null;
                request.feeHigh = 12;
                break;
            default:
                request.fee = null;
                request.feeHigh = null;
                break;
        }
    }

    /**
     * Index 0 sets only a lower bound of 100 and index 5 only an upper bound of 1000, indices 1 to
     * 4 give closed ranges such as 3 giving 300 to 500, and any other index clears both fields.
     */
    public static void applyAreaFilter(BaseScreenRequest request, int index) {
        switch (index) {
            case 0:
                request.area = 100;
                request.areaHigh = null;
                break;
            case 1:
                request.area = 100;
                request.areaHigh = 200;
                break;
            case 2:
                request.area = 200;
                request.areaHigh = 300;
                break;
            case 3:
                request.area = 300;
                request.areaHigh = 500;
                break;
            case 4:
                request.area = 500;
                request.areaHigh = 1000;
                break;
            case 5:
                request.area = null;
                request.areaHigh = 1000;
                break;
            default:
                request.area = null;
                request.areaHigh = null;
                break;
        }
    }

    /**
     * 根据字母代码获取对应的标签
     */
    public static String getLetterLabel(String letter, boolean needEmpty, boolean bothLineBreak) {
        // A letter with no matching case keeps this initial value; a null letter throws
        // NullPointerException because the switch is on a String.
        String result = "";
        switch (letter) {
            case "H":
                result = "";
                break;
            case "I":
                result = "";
                break;
            case "J":
                result = "";
                break;
            case "K":
                result = "";
                break;
            case "B":
                result = "";
                break;
            case "D":
                result = "";
                break;
            case "R":
                result = "";
                break;
            case "P":
                result = "";
                break;
            case "W":
                result = "";
                break;
            case "F":
                result = "";
                break;
            case "O":
                result = needEmpty ? "" : "";
                break;
        }
        return result;
    }

    /**
     * [获取当前版本号]
     *
     * @return int [版本号]
     */
    public static int getVersionCode() {
        // Stays 0 when getPackageInfo2 returns null, since reading versionCode then throws and the
        // catch swallows it.
        int versionCode = 0;
        try {
            String packageName = App.getInstance().getPackageName();
            PackageInfo pi = getPackageInfo2(packageName);
            versionCode = pi.versionCode;
        } catch (Exception ignored) {
        }
        return versionCode;
    }


    public static void openFile(String path) {
        try {
            // The Android package archive MIME type makes the system offer an installer for the
            // file. NEW_TASK is required when startActivity is called from a context that is not
            // an Activity. Any failure is only printed.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
            App.getInstance().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Labels follow the same indices as applyAreaFilter, e.g. 1 gives the 100-200 range set there;
     * any other index gives an empty string.
     */
    public static String getAreaLabel(int index) {
        String result;
        switch (index) {
            case 0:
                result = "100平米以上";
                break;
            case 1:
                result = "100-200平米";
                break;
            case 2:
                result = "200-300平米";
                break;
            case 3:
                result = "300-500平米";
                break;
            case 4:
                result = "500-1000平米";
                break;
            case 5:
                result = "1000平米以下";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    public static String formatDateTime(long time) {
        // Same per-call formatter as formatDate, with hours and minutes in 24-hour form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(new Date(time));
    }

    public static PackageInfo getPackageInfo2(String pName) {
        // Returns null when the package is not found, after printing the stack trace, so callers
        // must check for null.
        PackageInfo pi = null;
        try {
            PackageManager pm = App.getInstance().getPackageManager();
            pi = pm.getPackageInfo(pName, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * Labels follow the same indices as applyFeeFilter, e.g. 0 gives the label for a lower bound
     * of 3 with no upper bound; any other index gives an empty string.
     */
    public static String getFeeLabel(int index) {
        String result;
        switch (index) {
            case 0:
                result = "3元以上";
                break;
            case 1:
                result = "3-4元";
                break;
            case 2:
                result = "4-5元";
                break;
            case 3:
                result = "5-7元";
                break;
            case 4:
                result = "7-9元";
                break;
            case 5:
                result = "9-12元";
                break;
            case 6:
                result = "12元以下";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    /**
     * Delegates with bothLineBreak false, so results equal getLetterLabel for the same letter and
     * needEmpty.
     */
    public static String getLabel(String source, boolean needEmpty) {
        return getLetterLabel(source, needEmpty, false);
    }
}
