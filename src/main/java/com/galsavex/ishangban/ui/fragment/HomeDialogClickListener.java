/*
 * Serves as a dialog click listener that passes the dialog and the clicked index unchanged to
 * HomeFragment.onSelectParkClicked, on the fragment given to create.
 */
package com.galsavex.ishangban.ui.fragment;

import android.content.DialogInterface;

final /* synthetic */ class HomeDialogClickListener implements DialogInterface.OnClickListener {
	private final HomeFragment arg$1;

	private HomeDialogClickListener(HomeFragment fragment) {
		this.arg$1 = fragment;
	}

	public static DialogInterface.OnClickListener create(HomeFragment fragment) {
		return new HomeDialogClickListener(fragment);
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		this.arg$1.onSelectParkClicked(dialogInterface, i);
	}
}
