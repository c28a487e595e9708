package com.galsavex.ishangban.tabs;

import android.support.design.widget.TabLayout;

/**
 * Forwards each received event to its owner's onTabSelected.
 */
final class TabSelectAction implements e.c.b_2 {
    private final TabPagerBinder owner;

    private TabSelectAction(TabPagerBinder owner) {
        this.owner = owner;
    }

    public static e.c.b_2 create(TabPagerBinder owner) {
        return new TabSelectAction(owner);
    }

    /**
     * Casts the event to TabLayout.Tab; any other type throws ClassCastException.
     */
    @Override
    public void a(Object event) {
        owner.onTabSelected((TabLayout.Tab)event);
    }
}
