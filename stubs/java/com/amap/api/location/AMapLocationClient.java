package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for AMapLocationClient of the AMap location SDK (com.amap.api:location), whose location
 * service can't be reached. startLocation reports, on the main looper, the position given by the JVM
 * system property ishangban.location as "lat,lng" or "lat,lng,city" (e.g. "30.27,120.15,杭州市"); with
 * the property unset or unreadable it reports a failure.
 */
public class AMapLocationClient {

    private static final String LOCATION_PROPERTY = "ishangban.location";
    /** Error code of a fix that could not be had; 0 means success. */
    private static final int ERROR_NO_LOCATION = 12;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        final AMapLocation location = locate(System.getProperty(LOCATION_PROPERTY));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void onDestroy() {
        started = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private static AMapLocation locate(String value) {
        if (value == null || value.trim().isEmpty()) {
            return new AMapLocation(ERROR_NO_LOCATION);
        }
        String[] parts = value.split(",", 3);
        try {
            double latitude = Double.parseDouble(parts[0].trim());
            double longitude = Double.parseDouble(parts[1].trim());
            String city = parts.length > 2 ? parts[2].trim() : "";
            return new AMapLocation(latitude, longitude, city);
        } catch (RuntimeException e) {
            return new AMapLocation(ERROR_NO_LOCATION);
        }
    }
}
