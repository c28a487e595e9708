/*
 * ButterKnife view binder for OrderListFragment: the inherited binder fills the base-class views
 * first, then the toolbar and app bar layout are looked up in source and assigned to the
 * fragment's fields.
 */
package com.galsavex.ishangban.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseRecyclerViewFragment$$ViewBinder;

public class OrderListFragment$$ViewBinder<T extends OrderListFragment> extends BaseRecyclerViewFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderListFragment> extends BaseRecyclerViewFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
      super(target, finder, source);
      // findRequiredViewAsType throws if the id is missing or the view has another type, and the
      // quoted field name appears in that error.
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    }
  }
}
