/*
 * Pairs the inherited paging counters with a list of LookHousesEntity items.
 */
package com.galsavex.ishangban.data.result;

import com.galsavex.ishangban.data.entity.LookHousesEntity;

import java.util.List;

public class LookHousesResult extends BaseListResult {
    public List<LookHousesEntity> list;

}
