/*
 * Links a TabLayout with a ViewPager. Both bindPageChanges and setupWithPager add a listener so
 * that swiping pages moves the tab indicator. bindPageChanges also subscribes to tab selections
 * and jumps the pager to the chosen tab.
 */
package com.galsavex.ishangban.tabs;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.jakewharton.rxbinding.support.design.widget.RxTabLayout;

public class TabPagerBinder {

  private TabLayout tabLayout;
  private ViewPager viewPager;

  public TabPagerBinder(TabLayout tabLayout, ViewPager viewPager) {
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;

  }

  /**
   * Takes the position from tabLayout rather than from the tab passed in, and switches pages
   * without the smooth-scroll animation.
   */
  final void onTabSelected(TabLayout.Tab tab){
    int pos = tabLayout.getSelectedTabPosition();
    Log.i("xyz","pos "+pos);
    viewPager.setCurrentItem(pos,false);
  }

  public void bindPageChanges(){
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

    RxTabLayout.selections(tabLayout).subscribe(TabSelectAction.create(this));
  }

  public void setupWithPager(){
    tabLayout.setupWithViewPager(viewPager);
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
  }
}
