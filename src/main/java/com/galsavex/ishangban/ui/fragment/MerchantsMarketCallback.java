/*
 * Binds a MerchantsFragment and one MarketsEntity at creation. On each RxJava emission it calls
 * openMarketBuild with that entity and the item cast to Void.
 */
package com.galsavex.ishangban.ui.fragment;

import com.galsavex.ishangban.data.entity.MarketsEntity;

final /* synthetic */ class MerchantsMarketCallback implements rx.functions.Action1 {
    private final MerchantsFragment arg$1;
    /**
     * This is fixed at creation, so every emission this callback receives opens the same entity.
     */
    private final MarketsEntity arg$2;

    private MerchantsMarketCallback(MerchantsFragment merchantsFragment, MarketsEntity marketsEntity) {
        this.arg$1 = merchantsFragment;
        this.arg$2 = marketsEntity;
    }

    public static rx.functions.Action1 create(MerchantsFragment merchantsFragment, MarketsEntity marketsEntity) {
        return new MerchantsMarketCallback(merchantsFragment, marketsEntity);
    }

    @Override
	public void call(Object obj) {
        this.arg$1.openMarketBuild(this.arg$2, (Void) obj);
    }
}
