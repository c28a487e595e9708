/*
 * Binds a toolbar fragment's Toolbar and AppBarLayout by id from source, the view that the Finder
 * searches. Both lookups are required, so binding fails when the layout lacks either id.
 */
package com.galsavex.ishangban.ui;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class BaseToolbarFragment$$ViewBinder<T extends BaseToolbarFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  public static class InnerUnbinder<T extends BaseToolbarFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      // Kept so that unbind can release it later; the view fields assigned below stay on the
      // fragment after unbind.
      this.target = target;

      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
