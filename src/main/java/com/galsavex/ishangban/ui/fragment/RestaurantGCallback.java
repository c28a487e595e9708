/*
 * Passes each emitted item, cast to Void, to RestaurantFragment.onCartLogoClick on the fragment
 * instance that create bound to this callback.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class RestaurantGCallback implements rx.functions.Action1 {
    private final RestaurantFragment arg$1;

    private RestaurantGCallback(RestaurantFragment fragment) {
        this.arg$1 = fragment;
    }

    public static rx.functions.Action1 create(RestaurantFragment fragment) {
        return new RestaurantGCallback(fragment);
    }

    @Override
	public void call(Object obj) {
        this.arg$1.onCartLogoClick((Void) obj);
    }
}
