/*
 * Runnable that calls initMeasurements on the RestaurantFragment given to create, once each time
 * it is run.
 */
package com.galsavex.ishangban.ui.fragment;

final class RestaurantRefreshRunnable implements Runnable {
	private final RestaurantFragment fragment;

	private RestaurantRefreshRunnable(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static Runnable create(RestaurantFragment fragment) {
		return new RestaurantRefreshRunnable(fragment);
	}

	@Override
	public void run() {
		fragment.initMeasurements();
	}
}
