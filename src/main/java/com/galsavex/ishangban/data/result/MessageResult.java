/*
 * Pairs the inherited paging counters with a list of MyMessageEntity items.
 */
package com.galsavex.ishangban.data.result;

import com.galsavex.ishangban.data.entity.MyMessageEntity;

import java.util.List;

public class MessageResult extends BaseListResult {
    public List<MyMessageEntity> list;
}
