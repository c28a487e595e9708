/*
 * Adapts tab selection events to TabPagerBinder.onTabSelected. Each event is cast to
 * TabLayout.Tab, so an event of any other type throws ClassCastException.
 */
package com.galsavex.ishangban.tabs;

import android.support.design.widget.TabLayout;

final class TabSelectAction implements rx.functions.Action1 {
    private final TabPagerBinder owner;

    private TabSelectAction(TabPagerBinder owner) {
        this.owner = owner;
    }

    public static rx.functions.Action1 create(TabPagerBinder owner) {
        return new TabSelectAction(owner);
    }

    @Override
    public void call(Object event) {
        owner.onTabSelected((TabLayout.Tab)event);
    }
}
