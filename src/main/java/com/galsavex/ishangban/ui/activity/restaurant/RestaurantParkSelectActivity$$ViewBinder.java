/*
 * Binds the park selection activity's views: its unbinder first runs the base toolbar binder's
 * constructor, then looks up five more views by resource id and assigns them, type-checked, to the
 * activity's fields. Unbinding is inherited from the base unbinder, since none is declared here.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseToolbarActivity$$ViewBinder;

public class RestaurantParkSelectActivity$$ViewBinder<T extends RestaurantParkSelectActivity>
    extends BaseToolbarActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    return new RestaurantParkSelectActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RestaurantParkSelectActivity> extends BaseToolbarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      // The base binding runs first, so the inherited fields are set before these five.
      super(target, finder, source);

      target.mToolbarTitleTv = finder.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'mToolbarTitleTv'", AppCompatTextView.class);
      target.mToolbarSubtitleTv = finder.findRequiredViewAsType(source, R.id.toolbar_subtitle_tv, "field 'mToolbarSubtitleTv'", AppCompatTextView.class);
      target.mTitleLayout = finder.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
    }
  }
}
