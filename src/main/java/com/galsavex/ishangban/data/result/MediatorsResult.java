/*
 * Pairs the inherited paging counters with a list of MediatorsEntity items.
 */
package com.galsavex.ishangban.data.result;

import com.galsavex.ishangban.data.entity.MediatorsEntity;

import java.util.List;

public class MediatorsResult extends BaseListResult {
    public List<MediatorsEntity> list;
}
