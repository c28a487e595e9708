package com.amap.api.services.core;

/**
 * Stands in for SuggestionCity of the AMap search SDK (com.amap.api:search), whose search service can't be
 * reached. A city where the searched keyword has hits, offered when the requested city has none.
 */
public class SuggestionCity {

    private final String cityName;
    private final String cityCode;
    private final String adCode;

    public SuggestionCity(String cityName, String cityCode, String adCode) {
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adCode = adCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
