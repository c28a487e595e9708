/*
 * Reacts to each EmptyEvent emission by calling OrderListFragment.markNeedRefresh on the fragment
 * given to create. A non-null item of another type fails the cast.
 */
package com.galsavex.ishangban.ui.fragment;

import com.galsavex.ishangban.events.EmptyEvent;

final /* synthetic */ class OrderListCallback implements rx.functions.Action1 {
	private final OrderListFragment arg$1;

	private OrderListCallback(OrderListFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(OrderListFragment fragment) {
		return new OrderListCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.markNeedRefresh((EmptyEvent) obj);
	}
}
