/*
 * Reveal animation callback that, when RevealAnimUtils calls onFinish, has the
 * OrderPreviewActivity$1 instance open the pay activity for the OrderEntity captured at create
 * time.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.data.entity.OrderEntity;
import com.galsavex.ishangban.util.RevealAnimUtils;

final class OrderPreviewPayCallback implements RevealAnimUtils.RevealCallback {
    private final OrderPreviewActivity$1 outer;
    private final OrderEntity entity;

    private OrderPreviewPayCallback(OrderPreviewActivity$1 outer, OrderEntity entity) {
        this.outer = outer;
        this.entity = entity;
    }

    public static RevealAnimUtils.RevealCallback create(OrderPreviewActivity$1 outer, OrderEntity entity) {
        return new OrderPreviewPayCallback(outer, entity);
    }

    @Override
    public void onFinish() {
        // The order used is the one captured at creation, not one read when the animation
        // finishes.
        outer.openPayActivity(entity);
    }
}
