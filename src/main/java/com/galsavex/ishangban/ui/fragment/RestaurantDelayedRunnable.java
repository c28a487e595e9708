/*
 * Runnable holding a timestamp fixed at creation; when run, it passes that same value to
 * refreshFragments on the given RestaurantFragment.
 */
package com.galsavex.ishangban.ui.fragment;

final class RestaurantDelayedRunnable implements Runnable {
	private final RestaurantFragment fragment;
	private final long timestamp;

	private RestaurantDelayedRunnable(RestaurantFragment fragment, long timestamp) {
		this.fragment = fragment;
		this.timestamp = timestamp;
	}

	public static Runnable create(RestaurantFragment fragment, long timestamp) {
		return new RestaurantDelayedRunnable(fragment, timestamp);
	}

	@Override
	public void run() {
		fragment.refreshFragments(timestamp);
	}
}
