/*
 * Pairs the inherited paging counters with a list of HelpEntity items.
 */
package com.galsavex.ishangban.data.result;

import com.galsavex.ishangban.data.entity.HelpEntity;

import java.util.List;

public class HelpResult extends BaseListResult {
    public List<HelpEntity> list;
}
