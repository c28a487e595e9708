/*
 * Gives one OrderFoodEntity its own class, so RxBus.observe can filter for it.
 */
package com.galsavex.ishangban.events;

import com.galsavex.ishangban.data.entity.OrderFoodEntity;

public class OrderFoodBox {
    public OrderFoodEntity food;

    public OrderFoodBox(OrderFoodEntity food) {
        this.food = food;
    }
}
