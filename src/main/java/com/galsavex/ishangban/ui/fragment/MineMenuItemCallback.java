/*
 * Hands each emitted item to MineFragment.handleMenuItem as a MenuItem. A non-null item of another
 * type throws ClassCastException at the cast.
 */
package com.galsavex.ishangban.ui.fragment;

import android.view.MenuItem;

final /* synthetic */ class MineMenuItemCallback implements rx.functions.Action1 {
	private final MineFragment arg$1;

	private MineMenuItemCallback(MineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(MineFragment fragment) {
		return new MineMenuItemCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.handleMenuItem((MenuItem) obj);
	}
}
