/*
 * Butter Knife binder that first lets the base recycler view binder bind its views, then finds the
 * search layout and the current area text view in the source and assigns them to the activity's
 * fields.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class RestaurantSelectActivity$$ViewBinder<T extends RestaurantSelectActivity> extends BaseRecyclerViewActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RestaurantSelectActivity> extends BaseRecyclerViewActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType throws if a view is missing or of another type, so the layout must
      // contain both ids.
      target.mSearchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'mSearchLayout'", LinearLayout.class);
      target.mCurrentAreaTv = finder.findRequiredViewAsType(source, R.id.currentArea_tv, "field 'mCurrentAreaTv'", TextView.class);
    }
  }
}
