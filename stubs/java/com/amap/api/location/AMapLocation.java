package com.amap.api.location;

import android.location.Location;

/**
 * Stands in for AMapLocation of the AMap location SDK (com.amap.api:location), whose location service
 * can't be reached. A position (latitude and longitude from Location) with its city, or a failure: an
 * error code other than 0.
 */
public class AMapLocation extends Location {

    private final int errorCode;
    private final String city;

    AMapLocation(double latitude, double longitude, String city) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        this.city = city;
        this.errorCode = 0;
    }

    AMapLocation(int errorCode) {
        super("lbs");
        this.city = "";
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }
}
