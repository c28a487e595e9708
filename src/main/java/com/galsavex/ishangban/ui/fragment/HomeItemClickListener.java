/*
 * Supplies an image pager click listener whose onItemClick does nothing with the view or the
 * position. Because it holds no state, create hands out one shared instance.
 */
package com.galsavex.ishangban.ui.fragment;

import android.view.View;

import com.galsavex.ishangban.ui.adapter.ImagePagerAdapter;

final /* synthetic */ class HomeItemClickListener implements ImagePagerAdapter.ImagePagerItemClickListener {
    private static final HomeItemClickListener instance = new HomeItemClickListener();

    private HomeItemClickListener() {
    }

    public static ImagePagerAdapter.ImagePagerItemClickListener create() {
        return instance;
    }

    @Override
	public void onItemClick(View view, int i) {
    }
}
