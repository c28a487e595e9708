/*
 * Pairs the inherited paging counters with a list of CollectionEntity items.
 */
package com.galsavex.ishangban.data.result;

import com.galsavex.ishangban.data.entity.CollectionEntity;

import java.util.List;

public class CollectionResult extends BaseListResult {
    public List<CollectionEntity> list;

}
