/*
 * Action1 bound to one RestaurantFragment that casts each emitted value to OrderFoodBox and passes
 * it to onOrderFoodChanged.
 */
package com.galsavex.ishangban.ui.fragment;

import com.galsavex.ishangban.events.OrderFoodBox;

final class RestaurantStatusAction implements rx.functions.Action1 {
	private final RestaurantFragment fragment;

	private RestaurantStatusAction(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static rx.functions.Action1 create(RestaurantFragment fragment) {
		return new RestaurantStatusAction(fragment);
	}

	@Override
	public void call(Object aO) {
		fragment.onOrderFoodChanged((OrderFoodBox) aO);
	}
}
