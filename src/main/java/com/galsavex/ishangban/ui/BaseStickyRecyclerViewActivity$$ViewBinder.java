/*
 * Attaches the sticky list activity's views to its fields. bind creates an InnerUnbinder whose
 * constructor looks up each view by id in source through the Finder and assigns it to the target.
 * The list, search bar and search text are required lookups. The empty-state text and image and
 * the refresh layout are optional, so a layout may leave them out, and the activity checks those
 * fields for null.
 */
package com.galsavex.ishangban.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class BaseStickyRecyclerViewActivity$$ViewBinder<T extends BaseStickyRecyclerViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  public static class InnerUnbinder<T extends BaseStickyRecyclerViewActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Optional lookup: a layout without empty_tv leaves the field null, which showEmptyView and
      // hideEmptyView tolerate.
      target.mEmptyTv = finder.findOptionalViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
      target.mEmptyIv = finder.findOptionalViewAsType(source, R.id.empty_iv, "field 'mEmptyIv'", SimpleDraweeView.class);
      // Required lookups fail the binding when the id is absent; onCreate uses mRecyclerView,
      // mSearchLayout's text view and the search bar without checking them for null.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
      target.mRefreshLayout = finder.findOptionalViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
      target.mSearchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'mSearchLayout'", LinearLayout.class);
      target.mTextSearch = finder.findRequiredViewAsType(source, R.id.text_search, "field 'mTextSearch'", TextView.class);
    }

    @Override
    public void unbind() {
      // Drops only this binder's reference to the target; the view fields already set on the
      // activity keep their values.
      target = null;
    }
  }
}
