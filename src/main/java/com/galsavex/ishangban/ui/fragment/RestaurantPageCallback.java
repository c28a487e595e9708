/*
 * Adapts BaseListAdapter item clicks to RestaurantFragment.onCartCountChanged. The adapter's int
 * argument is passed through unchanged to the fragment captured by create.
 */
package com.galsavex.ishangban.ui.fragment;

import com.galsavex.ishangban.ui.BaseListAdapter;

final /* synthetic */ class RestaurantPageCallback implements BaseListAdapter.OnItemClickListener {
    private final RestaurantFragment arg$1;

    private RestaurantPageCallback(RestaurantFragment fragment) {
        this.arg$1 = fragment;
    }

    public static BaseListAdapter.OnItemClickListener create(RestaurantFragment fragment) {
        return new RestaurantPageCallback(fragment);
    }

    @Override
	public void onItemClick(int i) {
        this.arg$1.onCartCountChanged(i);
    }
}
