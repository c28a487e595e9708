/*
 * Routes each RxJava emission to RestaurantFragment.onTitleLayoutClick on the fragment captured by
 * create, after casting the item to Void.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class RestaurantFCallback implements rx.functions.Action1 {
    private final RestaurantFragment arg$1;

    private RestaurantFCallback(RestaurantFragment fragment) {
        this.arg$1 = fragment;
    }

    public static rx.functions.Action1 create(RestaurantFragment fragment) {
        return new RestaurantFCallback(fragment);
    }

    @Override
	public void call(Object obj) {
        this.arg$1.onTitleLayoutClick((Void) obj);
    }
}
