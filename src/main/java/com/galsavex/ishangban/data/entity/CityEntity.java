package com.galsavex.ishangban.data.entity;

import java.io.Serializable;

/**
 * Put into an Intent as the "city_entity" extra.
 */
public class CityEntity implements Serializable {

    public CityEntity() {
    }
}
