/*
 * Filter for the map screen: all BaseScreenRequest fields plus the map zoom level, with no paging
 * fields.
 */
package com.galsavex.ishangban.data.request;

/**
 * 地图界面筛选 model
 */
public class ZsMapRequest extends BaseScreenRequest {
    /**
     * A primitive int, so it stays 0 until the caller sets it.
     */
    public int zoom;//zoom值

    /**
     * Prints zoom first, then every shared filter field; any unset Integer or String field prints
     * as null.
     */
    @Override
    public String toString() {
        return "BuildRequest{" +
                "zoom=" + zoom +
                ", isBuild=" + isBuild +
                ", name='" + name + '\'' +
                ", regionId=" + regionId +
                ", marketId=" + marketId +
                ", type='" + type + '\'' +
                ", beautiful='" + beautiful + '\'' +
                ", fee=" + fee +
                ", feeHigh=" + feeHigh +
                ", area=" + area +
                ", areaHigh=" + areaHigh +
                '}';
    }
}
