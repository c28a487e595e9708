/*
 * Runs when a CircularAnim animation ends and then calls the static
 * RestaurantFragment$2.finishOrder with the RestaurantFragment$2 object and the OrderEntity
 * captured by create.
 */
package com.galsavex.ishangban.ui.fragment;

import com.galsavex.ishangban.data.entity.OrderEntity;

final /* synthetic */ class RestaurantOrderActionCallback implements top.wefor.circularanim.CircularAnim.OnAnimationEndListener {
    private final RestaurantFragment$2 arg$1;
    private final OrderEntity arg$2;

    private RestaurantOrderActionCallback(RestaurantFragment$2 restaurantFragment_2, OrderEntity orderEntity) {
        this.arg$1 = restaurantFragment_2;
        this.arg$2 = orderEntity;
    }

    public static top.wefor.circularanim.CircularAnim.OnAnimationEndListener create(RestaurantFragment$2 restaurantFragment_2, OrderEntity orderEntity) {
        return new RestaurantOrderActionCallback(restaurantFragment_2, orderEntity);
    }

    @Override
	public void onAnimationEnd() {
        // The order is acted on only when the animation reports its end, using the object and
        // order fixed at creation.
        RestaurantFragment$2.finishOrder(this.arg$1, this.arg$2);
    }
}
