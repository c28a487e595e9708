/*
 * Adds the enter label of CouponSelectActivity on top of the bindings made by
 * BaseRecyclerViewActivity$$ViewBinder. The constructor runs the base binding first, then looks up
 * the label. unbind checks and clears this field before handing over to the base unbind.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity$$ViewBinder;

public class CouponSelectActivity$$ViewBinder<T extends CouponSelectActivity> extends BaseRecyclerViewActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CouponSelectActivity> extends BaseRecyclerViewActivity$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Copies the target locally and checks it before super.unbind runs, because that call
      // happens only after this field is cleared.
      CouponSelectActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEnterTv = null;

      super.unbind();
    }
  }
}
