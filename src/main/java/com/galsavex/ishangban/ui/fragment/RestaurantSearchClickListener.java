/*
 * View.OnClickListener that forwards the clicked view to onBackClick on the RestaurantFragment
 * passed to create.
 */
package com.galsavex.ishangban.ui.fragment;

import android.view.View;

final class RestaurantSearchClickListener implements View.OnClickListener {
	private final RestaurantFragment fragment;

	private RestaurantSearchClickListener(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(RestaurantFragment fragment) {
		return new RestaurantSearchClickListener(fragment);
	}

	@Override
	public void onClick(View aView) {
		fragment.onBackClick(aView);
	}
}
