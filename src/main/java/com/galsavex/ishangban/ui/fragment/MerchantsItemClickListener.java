/*
 * Forwards image pager item clicks to openAdUrl on the MerchantsFragment$6 object captured by
 * create, passing the tapped view and its position.
 */
package com.galsavex.ishangban.ui.fragment;

import android.view.View;

import com.galsavex.ishangban.ui.adapter.ImagePagerAdapter;

final /* synthetic */ class MerchantsItemClickListener implements ImagePagerAdapter.ImagePagerItemClickListener {
    private final MerchantsFragment$6 arg$1;

    private MerchantsItemClickListener(MerchantsFragment$6 merchantsFragment_6) {
        this.arg$1 = merchantsFragment_6;
    }

    /**
     * Each call builds a new listener bound to the object it is given, and nothing is cached.
     */
    public static ImagePagerAdapter.ImagePagerItemClickListener create(MerchantsFragment$6 merchantsFragment_6) {
        return new MerchantsItemClickListener(merchantsFragment_6);
    }

    @Override
	public void onItemClick(View view, int i) {
        this.arg$1.openAdUrl(view, i);
    }
}
