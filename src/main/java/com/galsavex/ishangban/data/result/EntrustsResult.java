/*
 * Pairs the inherited paging counters with a list of EntrustsEntity items.
 */
package com.galsavex.ishangban.data.result;

import com.galsavex.ishangban.data.entity.EntrustsEntity;

import java.util.List;

public class EntrustsResult extends BaseListResult {

    public List<EntrustsEntity> list;
}
