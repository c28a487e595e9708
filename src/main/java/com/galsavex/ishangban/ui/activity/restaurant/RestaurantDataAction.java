/*
 * Rx callback that casts each emitted value to IdBox and passes it to
 * RestaurantActivity.onCanteenSelected.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.events.IdBox;

final class RestaurantDataAction implements rx.functions.Action1 {
    private final RestaurantActivity activity;

    private RestaurantDataAction(RestaurantActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(RestaurantActivity activity) {
        return new RestaurantDataAction(activity);
    }

    @Override
    public void call(Object arg) {
        // A value of another type throws ClassCastException; null passes through.
        activity.onCanteenSelected((IdBox) arg);
    }
}
