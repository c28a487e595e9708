package com.galsavex.ishangban.ui.fragment;

import android.support.design.widget.TabLayout;

/**
 * Casts each value to TabLayout.Tab and passes it to onTabSelected.
 */
final class RestaurantTabSelectAction implements e.c.b_2 {
	private final RestaurantFragment fragment;

	private RestaurantTabSelectAction(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static e.c.b_2 create(RestaurantFragment fragment) {
		return new RestaurantTabSelectAction(fragment);
	}

	@Override
	public void a(Object aO) {
		fragment.onTabSelected((TabLayout.Tab) aO);
	}
}
