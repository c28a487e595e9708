/*
 * Binds BaseRecyclerViewActivity's view fields through Butter Knife: bind passes the target and
 * view source to InnerUnbinder, whose constructor looks up each id and writes the view it finds
 * into the matching field. The empty-state text, empty-state image and refresh layout are optional
 * and stay null when the layout lacks them, which is why the activity null-checks those three.
 */
package com.galsavex.ishangban.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.widget.LoadMoreRecyclerView;

public class BaseRecyclerViewActivity$$ViewBinder<T extends BaseRecyclerViewActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  public static class InnerUnbinder<T extends BaseRecyclerViewActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mEmptyTv = finder.findOptionalViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
      target.mEmptyIv = finder.findOptionalViewAsType(source, R.id.empty_iv, "field 'mEmptyIv'", SimpleDraweeView.class);
      // The recycler view is a required lookup, so Butter Knife throws when the id is absent or
      // has another type, and every layout the activity uses must contain it.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
      target.mRefreshLayout = finder.findOptionalViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
