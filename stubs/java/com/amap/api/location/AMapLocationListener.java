package com.amap.api.location;

/**
 * Stands in for AMapLocationListener of the AMap location SDK (com.amap.api:location), whose location
 * service can't be reached. Receives each fix, or a failure with a non-zero error code.
 */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
