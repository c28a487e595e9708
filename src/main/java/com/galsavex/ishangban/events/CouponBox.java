/*
 * Gives one CouponEntity its own class, so RxBus.observe can filter for it.
 */
package com.galsavex.ishangban.events;

import com.galsavex.ishangban.data.entity.CouponEntity;

public class CouponBox {
    public CouponEntity coupon;

    public CouponBox(CouponEntity coupon) {
        this.coupon = coupon;
    }
}
