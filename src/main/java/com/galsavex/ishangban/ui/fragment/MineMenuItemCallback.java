package com.galsavex.ishangban.ui.fragment;

import android.view.MenuItem;

/**
 * Passes the bound fragment and the payload to MineFragment.handleMenuItem. The payload must be a
 * MenuItem.
 */
final /* synthetic */ class MineMenuItemCallback implements e.c.b_2 {
	private final MineFragment arg$1;

	private MineMenuItemCallback(MineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static e.c.b_2 create(MineFragment fragment) {
		return new MineMenuItemCallback(fragment);
	}

	@Override
	public void a(Object obj) {
		MineFragment.handleMenuItem(this.arg$1, (MenuItem) obj);
	}
}
