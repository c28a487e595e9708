/*
 * Acts as a view click listener that passes the clicked view to
 * RestaurantMineFragment.onBackClicked, on the fragment instance that create captured.
 */
package com.galsavex.ishangban.ui.fragment;

import android.view.View;

final /* synthetic */ class RestaurantMineClickListener implements View.OnClickListener {
	private final RestaurantMineFragment arg$1;

	private RestaurantMineClickListener(RestaurantMineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static View.OnClickListener create(RestaurantMineFragment fragment) {
		return new RestaurantMineClickListener(fragment);
	}

	@Override
	public void onClick(View view) {
		this.arg$1.onBackClicked(view);
	}
}
