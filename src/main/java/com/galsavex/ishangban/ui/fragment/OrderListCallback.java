package com.galsavex.ishangban.ui.fragment;

import com.galsavex.ishangban.events.EmptyEvent;

/**
 * Passes each EmptyEvent, with the bound fragment, to OrderListFragment.markNeedRefresh. Other
 * payload types fail the cast.
 */
final /* synthetic */ class OrderListCallback implements e.c.b_2 {
	private final OrderListFragment arg$1;

	private OrderListCallback(OrderListFragment fragment) {
		this.arg$1 = fragment;
	}

	public static e.c.b_2 create(OrderListFragment fragment) {
		return new OrderListCallback(fragment);
	}

	@Override
	public void a(Object obj) {
		OrderListFragment.markNeedRefresh(this.arg$1, (EmptyEvent) obj);
	}
}
