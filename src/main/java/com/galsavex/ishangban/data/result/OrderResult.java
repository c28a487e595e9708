/*
 * Pairs the inherited paging counters with a list of OrderEntity items.
 */
package com.galsavex.ishangban.data.result;

import com.galsavex.ishangban.data.entity.OrderEntity;

import java.util.List;

public class OrderResult extends BaseListResult {
    public List<OrderEntity> list;

}
