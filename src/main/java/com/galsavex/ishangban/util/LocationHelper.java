/*
 * Wraps a location client that delivers a single high-accuracy fix. startLocation requests
 * location and storage permissions and starts the client if they are granted; onLocationChanged
 * passes a successful fix to the static listener or runs the failure callback, then stops the
 * client. getInstance sets the listener on every call, and release destroys the client and drops
 * the shared instance, so the next getInstance builds a fresh one.
 */
package com.galsavex.ishangban.util;

import android.Manifest;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.galsavex.ishangban.App;

public class LocationHelper implements AMapLocationListener {

    private static LocationHelper instance;
    private AMapLocationClient client;
    /**
     * Static, so each getInstance call replaces the listener used by the shared instance.
     */
    private static rx.functions.Action1<AMapLocation> locationListener;
    private rx.functions.Action0 onFailure;
    private static final String[] locationPermissions = {
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE};

    private LocationHelper() {
    }

    public static LocationHelper getInstance(rx.functions.Action1<AMapLocation> listener) {
        locationListener = listener;

        if (instance == null) {
            instance = new LocationHelper();
        }

        return instance;
    }

    /**
     * Replaces the shared instance and clears the listener, so a listener must be supplied through
     * getInstance again before a fix arrives.
     */
    public static void setInstance(LocationHelper instance) {
        LocationHelper.instance = instance;
        LocationHelper.locationListener = null;
    }

    /**
     * Builds the client once with the application context in high-accuracy mode; later calls reuse
     * it.
     */
    private void initClient() {
        if (client == null) {
            client = new AMapLocationClient(App.getInstance().getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            client.setLocationListener(this);
            client.setLocationOption(option);
        }
    }

    public LocationHelper setOnFailure(rx.functions.Action0 listener) {
        this.onFailure = listener;

        return instance;
    }

    public void startLocation() {
        initClient();
        // Registers again because stopLocation unregisters this listener after every fix.
        client.setLocationListener(this);
        RxPermissions
            .getInstance(App.getInstance())
            .request(locationPermissions)
            .subscribe(new rx.functions.Action1<Boolean>() {
                @Override public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        client.startLocation();
                    } else {
                        if (onFailure != null) {
                            onFailure.call();
                        }
                    }
                }
            });
    }

    public void stopLocation() {
        if (client != null) {
            client.stopLocation();
            client.unRegisterLocationListener(this);
        }
    }

    public void release() {
        stopLocation();

        if (client != null) {
            client.onDestroy();
            client = null;
        }

        if (locationListener != null) {
            locationListener = null;
        }

        if (onFailure != null) {
            onFailure = null;
        }

        if (instance != null) {
            instance = null;
        }
    }

    /**
     * An error code of zero counts as success; success clears onFailure so a failure callback set
     * for this request cannot fire later. The client stops after any result, giving one fix per
     * startLocation call.
     */
    @Override public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            locationListener.call(aMapLocation);
            onFailure = null;
        } else {
            if (onFailure != null) {
                onFailure.call();
                onFailure = null;
            }
        }
        stopLocation();
    }
}
