/*
 * Pairs the inherited paging counters with a list of SuggestEntity items.
 */
package com.galsavex.ishangban.data.result;

import com.galsavex.ishangban.data.entity.SuggestEntity;

import java.util.List;

public class SuggestResult extends BaseListResult {
    public List<SuggestEntity> list;

}
