/*
 * Binds the toolbar list activity's views. First the toolbar binder's constructor sets mToolbar
 * and mAppBarLayout. Then it looks up the list as a LoadMoreRecyclerView, which is required, and
 * the empty-state text, empty-state image and refresh layout, which are optional.
 */
package com.galsavex.ishangban.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.widget.LoadMoreRecyclerView;

public class BaseToolbarRecyclerViewActivity$$ViewBinder<T extends BaseToolbarRecyclerViewActivity> extends BaseToolbarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BaseToolbarRecyclerViewActivity$$ViewBinder.InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BaseToolbarRecyclerViewActivity> extends BaseToolbarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Optional lookups leave the field null when the id is absent; the activity checks these
      // fields for null before using them.
      target.mEmptyTv = finder.findOptionalViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
      target.mEmptyIv = finder.findOptionalViewAsType(source, R.id.empty_iv, "field 'mEmptyIv'", SimpleDraweeView.class);
      // Typed as LoadMoreRecyclerView because the activity sets a load-more listener on it; a view
      // of another type under this id fails the type check.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
      target.mRefreshLayout = finder.findOptionalViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }
  }
}
