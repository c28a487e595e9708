/*
 * Wraps one private SharedPreferences file and gives a typed getter/setter pair for each key
 * listed below. Every setter edits a single key and calls apply(), which updates memory at once
 * and writes to disk in the background. Getters return a default when a key was never stored. Long
 * IDs fall back to Long.MAX_VALUE, coordinates to Float.MAX_VALUE, strings to an empty string, the
 * user ID to 0 and the first-launch flag to true.
 */
package com.galsavex.ishangban.data.local;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {

    /**
     * Renaming this file makes every value stored under the old name unreadable through this
     * helper.
     */
    public final static String PREF_FILE_NAME = "android_pref_file";
    // 指定城市id
    public static final String CITY_ID = "city_id";

    public static final String IS_FIRST = "is_first"; // 第一次打开客户端
    public static final String CITY_NAME = "city_name";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    public static final String TOKEN = "token";
    public static final String PARK_ID = "park_id"; // 园区id
    public static final String PARK_NAME = "park_name"; // 园区名
    public static final String CANTEEN_ID = "canteen_id"; // 食堂id
    public static final String USER_ID = "user_id"; // 用户id
    public static final String MERCHANTS_CITY = "merchants_city";
    public static final String MERCHANTS_CITY_NAME = "merchants_city_name";
    public static final String RESTAURANT_CITY = "restaurant_city";
    public static final String RESTAURANT_CITY_NAME = "restaurant_city_name";
    public static final String RESTAURANT_PARK = "restaurant_park";
    public static final String RESTAURANT_PARK_NAME = "restaurant_park_name";


    private final SharedPreferences mPref;

    /**
     * getSharedPreferences returns the same object for the same name within a process, so separate
     * helper instances see each other's writes immediately.
     */
    public PreferencesHelper(Context context) {
        mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Removes every key, including the token and the first-launch flag. Afterwards isFirst()
     * returns true again and each ID getter returns its default.
     */
    public void clear() {
        mPref.edit()
                .clear()
                .apply();
    }

    /**
     * Long.MAX_VALUE serves as the "not chosen yet" value, so callers compare against it rather
     * than against 0.
     */
    public long getCityId() {
        return mPref.getLong(CITY_ID, Long.MAX_VALUE);
    }

    /**
     * apply() does not block or report failure. A read straight after this call already sees the
     * new value.
     */
    public void setCityId(long cityId) {
        mPref.edit()
                .putLong(CITY_ID, cityId)
                .apply();
    }

    /**
     * This returns true until setFirst(false) is stored, and returns true again after clear().
     */
    public boolean isFirst() {
        return mPref.getBoolean(IS_FIRST, true);
    }

    public void setFirst(boolean first) {
        mPref.edit()
                .putBoolean(IS_FIRST, first)
                .apply();
    }

    /**
     * Returns an empty string, not null, when no city name was saved.
     */
    public String getCityName() {
        return mPref.getString(CITY_NAME, "");
    }

    public void setCityName(String cityName) {
        mPref.edit()
                .putString(CITY_NAME, cityName)
                .apply();
    }

    /**
     * Float.MAX_VALUE is outside any longitude range, so it can mark "no stored location".
     * Coordinates are kept as float, which near 113 degrees resolves to about 0.00001, so finer
     * digits are lost.
     */
    public float getLongitude() {
        return mPref.getFloat(LONGITUDE, Float.MAX_VALUE);
    }

    public void setLongitude(float longitude) {
        mPref.edit()
                .putFloat(LONGITUDE, longitude)
                .apply();
    }

    /**
     * Uses the same Float.MAX_VALUE default and float precision as getLongitude.
     */
    public float getLatitude() {
        return mPref.getFloat(LATITUDE, Float.MAX_VALUE);
    }

    public void setLatitude(float latitude) {
        mPref.edit()
                .putFloat(LATITUDE, latitude)
                .apply();
    }

    /**
     * An empty string is returned when no token was stored or after clear().
     */
    public String getToken() {
        return mPref.getString(TOKEN, "");
    }

    public void setToken(String token) {
        mPref.edit()
                .putString(TOKEN, token)
                .apply();
    }

    /**
     * This shares the Long.MAX_VALUE unset value used by the other ID getters.
     */
    public long getParkId() {
        return mPref.getLong(PARK_ID, Long.MAX_VALUE);
    }

    public void setParkId(long parkId) {
        mPref.edit()
                .putLong(PARK_ID, parkId)
                .apply();
    }

    public String getParkName() {
        return mPref.getString(PARK_NAME, "");
    }

    public void setParkName(String parkName) {
        mPref.edit()
                .putString(PARK_NAME, parkName)
                .apply();
    }

    public long getCanteenId() {
        return mPref.getLong(CANTEEN_ID, Long.MAX_VALUE);
    }

    public void setCanteenId(long canteenId) {
        mPref.edit()
                .putLong(CANTEEN_ID, canteenId)
                .apply();
    }

    /**
     * Unlike the other IDs, the user ID falls back to 0, so the check for "no user" differs from
     * the check for "no park or city".
     */
    public long getUserId() {
        return mPref.getLong(USER_ID, 0);
    }

    public void setUserId(long userId) {
        mPref.edit()
                .putLong(USER_ID, userId)
                .apply();
    }

    /**
     * Merchant and restaurant selections are stored under separate keys from CITY_ID, so each can
     * hold a different city. Each one defaults to Long.MAX_VALUE.
     */
    public long getMerchantsCity() {
        return mPref.getLong(MERCHANTS_CITY, Long.MAX_VALUE);
    }

    public void setMerchantsCity(long merchantsCity) {
        mPref.edit()
                .putLong(MERCHANTS_CITY, merchantsCity)
                .apply();
    }

    public String getMerchantsCityName() {
        return mPref.getString(MERCHANTS_CITY_NAME, "");
    }

    public void setMerchantsCityName(String merchantsCityName) {
        mPref.edit()
                .putString(MERCHANTS_CITY_NAME, merchantsCityName)
                .apply();
    }

    public long getRestaurantCity() {
        return mPref.getLong(RESTAURANT_CITY, Long.MAX_VALUE);
    }

    public void setRestaurantCity(long restaurantCity) {
        mPref.edit()
                .putLong(RESTAURANT_CITY, restaurantCity)
                .apply();
    }

    public String getRestaurantCityName() {
        return mPref.getString(RESTAURANT_CITY_NAME, "");
    }

    public void setRestaurantCityName(String restaurantCityName) {
        mPref.edit()
                .putString(RESTAURANT_CITY_NAME, restaurantCityName)
                .apply();
    }

    /**
     * Reading a key stored with another type makes SharedPreferences throw ClassCastException.
     * Each key must therefore keep the type its getter expects.
     */
    public long getRestaurantPark() {
        return mPref.getLong(RESTAURANT_PARK, Long.MAX_VALUE);
    }

    public void setRestaurantPark(long restaurantPark) {
        mPref.edit()
                .putLong(RESTAURANT_PARK, restaurantPark)
                .apply();
    }

    public String getRestaurantParkName() {
        return mPref.getString(RESTAURANT_PARK_NAME, "");
    }

    public void setRestaurantParkName(String restaurantParkName) {
        mPref.edit()
                .putString(RESTAURANT_PARK_NAME, restaurantParkName)
                .apply();
    }
}
