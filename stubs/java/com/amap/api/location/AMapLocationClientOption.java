package com.amap.api.location;

/**
 * Stands in for AMapLocationClientOption of the AMap location SDK (com.amap.api:location), whose location
 * service can't be reached. The stand-in client reports one configured position, so the mode is only kept.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }
}
