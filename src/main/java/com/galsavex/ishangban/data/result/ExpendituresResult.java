/*
 * Pairs the inherited paging counters with a list of ExpenditureEntity items.
 */
package com.galsavex.ishangban.data.result;

import com.galsavex.ishangban.data.entity.ExpenditureEntity;

import java.util.List;

public class ExpendituresResult extends BaseListResult {
    public List<ExpenditureEntity> list;
}
