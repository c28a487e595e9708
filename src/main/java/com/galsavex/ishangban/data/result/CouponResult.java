/*
 * Pairs the inherited paging counters with a list of CouponEntity items.
 */
package com.galsavex.ishangban.data.result;

import com.galsavex.ishangban.data.entity.CouponEntity;

import java.util.List;

public class CouponResult extends BaseListResult {
    public List<CouponEntity> list;
}
