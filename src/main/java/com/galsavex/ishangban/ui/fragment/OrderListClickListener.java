/*
 * Acts as a view click listener that forwards the clicked view to OrderListFragment.onBackClicked,
 * on the fragment captured when create was called.
 */
package com.galsavex.ishangban.ui.fragment;

import android.view.View;

final /* synthetic */ class OrderListClickListener implements View.OnClickListener {
	private final OrderListFragment arg$1;

	private OrderListClickListener(OrderListFragment orderListFragment) {
		this.arg$1 = orderListFragment;
	}

	public static View.OnClickListener create(OrderListFragment orderListFragment) {
		return new OrderListClickListener(orderListFragment);
	}

	@Override
	public void onClick(View view) {
		this.arg$1.onBackClicked(view);
	}
}
