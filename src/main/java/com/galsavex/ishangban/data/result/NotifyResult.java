/*
 * Pairs the inherited paging counters with a list of NotifyEntity items.
 */
package com.galsavex.ishangban.data.result;

import com.galsavex.ishangban.data.entity.NotifyEntity;

import java.util.List;

public class NotifyResult extends BaseListResult {
    public List<NotifyEntity> list;
}
