/*
 * Binds a RestaurantFragment and one CanteenEntity at creation; each emission passes that fixed
 * entity, plus the value cast to Void, to showNotice.
 */
package com.galsavex.ishangban.ui.fragment;

import com.galsavex.ishangban.data.entity.CanteenEntity;

final class RestaurantCanteenAction implements rx.functions.Action1 {
	private final RestaurantFragment fragment;
	private final CanteenEntity entity;

	private RestaurantCanteenAction(RestaurantFragment fragment, CanteenEntity entity) {
		this.fragment = fragment;
		this.entity = entity;
	}

	public static rx.functions.Action1 create(RestaurantFragment fragment, CanteenEntity entity) {
		return new RestaurantCanteenAction(fragment, entity);
	}

	@Override
	public void call(Object aO) {
		// A non-null value of another type fails the cast with ClassCastException.
		fragment.showNotice(entity, (Void) aO);
	}
}
