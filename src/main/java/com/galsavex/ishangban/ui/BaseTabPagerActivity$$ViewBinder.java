/*
 * Binds the tab pager activity's views. Its InnerUnbinder first runs the toolbar binder's
 * constructor, which sets mToolbar and mAppBarLayout. It then looks up the tab strip and the view
 * pager, both of which are required.
 */
package com.galsavex.ishangban.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galsavex.ishangban.R;

public class BaseTabPagerActivity$$ViewBinder<T extends BaseTabPagerActivity> extends BaseToolbarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BaseTabPagerActivity$$ViewBinder.InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseTabPagerActivity> extends BaseToolbarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      // Must run first: it stores target so that the inherited unbind can clear it, and it binds
      // the toolbar views.
      super(target, finder, source);

      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }
  }
}
