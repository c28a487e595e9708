/*
 * View.OnClickListener that forwards the clicked view to collapsePanel on the RestaurantFragment
 * passed to create.
 */
package com.galsavex.ishangban.ui.fragment;

import android.view.View;

final class RestaurantNavClickListener implements View.OnClickListener {
	private final RestaurantFragment fragment;

	private RestaurantNavClickListener(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static View.OnClickListener create(RestaurantFragment fragment) {
		return new RestaurantNavClickListener(fragment);
	}

	@Override
	public void onClick(View aView) {
		fragment.collapsePanel(aView);
	}
}
