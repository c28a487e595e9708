package com.amap.api.services.core;

/**
 * Stands in for LatLonPoint of the AMap search SDK (com.amap.api:search), whose search service can't be
 * reached. A latitude/longitude pair in degrees.
 */
public class LatLonPoint {

    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
