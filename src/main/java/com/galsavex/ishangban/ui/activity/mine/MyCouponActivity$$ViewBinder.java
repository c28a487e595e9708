/*
 * Binder for MyCouponActivity layered on BaseRecyclerViewActivity's binder: its InnerUnbinder
 * first lets the parent unbinder bind the inherited views, then looks up the explanation, count
 * and see-old TextViews; unbinding is left to the parent unbinder.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity$$ViewBinder;

public class MyCouponActivity$$ViewBinder<T extends MyCouponActivity> extends BaseRecyclerViewActivity$$ViewBinder<T> {

  protected static class InnerUnbinder<T extends MyCouponActivity> extends BaseRecyclerViewActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      // Parent binding runs first, so inherited fields are set before these three lookups.
      super(target, finder, source);

      // A missing ID fails the binding; HistoryCouponActivity uses the same activity_coupon_list
      // layout, so these IDs serve it too.
      target.mExplainTv = finder.findRequiredViewAsType(source, R.id.explain_tv, "field 'mExplainTv'", TextView.class);
      target.mCountTv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
      target.mSeeOldTv = finder.findRequiredViewAsType(source, R.id.seeOld_tv, "field 'mSeeOldTv'", TextView.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }
}
