/*
 * Wraps one AMap PoiItem so it can travel as its own event class.
 */
package com.galsavex.ishangban.events;

import com.amap.api.services.core.PoiItem;

public class PoiBox {
    public PoiItem poi;

    public PoiBox(PoiItem poi) {
        this.poi = poi;
    }
}
