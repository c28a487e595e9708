/*
 * A Serializable record of one map entry's identifier, name, market, house count, coordinates and
 * region.
 */
package com.galsavex.ishangban.data.entity;

import java.io.Serializable;

public class ZsMapEntity implements Serializable {
    /**
     * Every field is a boxed type, so any value may be null.
     */
    public Integer id;
    public String name;
    public Long marketId;
    public Integer houseNum;
        public Double latitude;
        public Double longitude;
        public Integer regionId;
}
