/*
 * Action1 bound to one RestaurantFragment that casts each emitted value to TabLayout.Tab and
 * passes it to onTabSelected.
 */
package com.galsavex.ishangban.ui.fragment;

import android.support.design.widget.TabLayout;

final class RestaurantTabSelectAction implements rx.functions.Action1 {
	private final RestaurantFragment fragment;

	private RestaurantTabSelectAction(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static rx.functions.Action1 create(RestaurantFragment fragment) {
		return new RestaurantTabSelectAction(fragment);
	}

	@Override
	public void call(Object aO) {
		fragment.onTabSelected((TabLayout.Tab) aO);
	}
}
