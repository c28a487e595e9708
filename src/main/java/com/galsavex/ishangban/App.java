package com.galsavex.ishangban;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.galsavex.ishangban.data.DataManager;
import com.galsavex.ishangban.data.entity.RestaurantEntity;
import com.galsavex.ishangban.data.local.PreferencesHelper;
import com.galsavex.ishangban.ui.activity.restaurant.RestaurantActivity;
import com.galsavex.ishangban.util.LocationHelper;
import com.galsavex.ishangban.util.ToastHelper;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * The application: one instance, holding the preferences, the in-memory session data and the
 * image loader.
 */
public class App extends Application {

    private static App instance;
    private PreferencesHelper preferencesHelper;
    private DataManager dataManager;
    private Picasso imageLoader;
    private ToastHelper toastHelper;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.init();
        Fresco.initialize(this);
        imageLoader = Picasso.with(this);
    }

    public static Picasso getImageLoader() {
        return instance.imageLoader;
    }

    /**
     * Shows the message to the user as a toast; an empty message shows nothing.
     */
    public static void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (instance.toastHelper == null) {
            instance.toastHelper = new ToastHelper();
        }
        instance.toastHelper.showToast(message);
    }

    public PreferencesHelper getPreferencesHelper() {
        if (preferencesHelper == null) {
            preferencesHelper = new PreferencesHelper(this);
        }
        return preferencesHelper;
    }

    public DataManager getDataManager() {
        if (dataManager == null) {
            dataManager = new DataManager();
        }
        return dataManager;
    }

    /**
     * Forgets the logged-in user: the token, the stored user id and the cached user entities.
     */
    public void clearSession() {
        getPreferencesHelper().setToken("");
        getPreferencesHelper().setUserId(Long.MAX_VALUE);
        getDataManager().mUserEntity = null;
        getDataManager().mUserInfoEntity = null;
    }

    public void openRestaurant(Activity activity, RestaurantEntity restaurant) {
        Intent intent = new Intent(activity, RestaurantActivity.class);
        intent.putExtra("restaurant_entity", restaurant);
        activity.startActivity(intent);
    }

    /**
     * Starts one location request. A received location is also kept in the DataManager. The
     * returned helper must be released by the caller.
     */
    public LocationHelper requestLocation(final Action1<AMapLocation> onLocation, Action0 onFailure) {
        LocationHelper helper = LocationHelper.getInstance(new Action1<AMapLocation>() {
            @Override
            public void call(AMapLocation location) {
                getDataManager().mAMapLocation = location;
                onLocation.call(location);
            }
        }).setOnFailure(onFailure);
        helper.startLocation();
        return helper;
    }
}
