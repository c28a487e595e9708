/*
 * Map result with a total count, a zoom level and ZsMapEntity items, without the paging counters
 * of BaseListResult.
 */
package com.galsavex.ishangban.data.result;

import com.galsavex.ishangban.data.entity.ZsMapEntity;

import java.io.Serializable;
import java.util.List;

public class ZsMapResult implements Serializable {
    public int           total;
    public int           zoom;
    public List<ZsMapEntity> list;
}
