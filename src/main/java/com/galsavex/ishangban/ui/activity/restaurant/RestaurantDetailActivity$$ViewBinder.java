/*
 * Fills the detail activity's view fields from its layout: bind creates an InnerUnbinder whose
 * constructor looks up each view by resource id in the source, checks its type and assigns it to
 * the matching field of the target. The quoted field description is what the lookup reports when a
 * required view is missing or has another type. Unbinding only drops the unbinder's own reference
 * to the activity; the fields keep their views.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.v7.widget.AppCompatRatingBar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

/**
 * Sits in the activity's package, so it can assign the activity's package-private fields directly.
 */
public class RestaurantDetailActivity$$ViewBinder<T extends RestaurantDetailActivity> implements butterknife.internal.ViewBinder<T> {

  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RestaurantDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      // Every lookup runs once, inside this constructor, when bind is called.
      target.mSdv = finder.findRequiredViewAsType(source, R.id.sdv, "field 'mSdv'", SimpleDraweeView.class);
      target.mRestaurantTv = finder.findRequiredViewAsType(source, R.id.restaurant_tv, "field 'mRestaurantTv'", TextView.class);
      target.mStarRatingBar = finder.findRequiredViewAsType(source, R.id.star_ratingBar, "field 'mStarRatingBar'", AppCompatRatingBar.class);
      target.mSalesTv = finder.findRequiredViewAsType(source, R.id.sales_tv, "field 'mSalesTv'", TextView.class);
      target.mSendTv = finder.findRequiredViewAsType(source, R.id.send_tv, "field 'mSendTv'", TextView.class);
      target.mTimeTv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
      target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
      target.mNoticeTv = finder.findRequiredViewAsType(source, R.id.notice_tv, "field 'mNoticeTv'", TextView.class);
      target.mDiscountTv = finder.findRequiredViewAsType(source, R.id.discount_tv, "field 'mDiscountTv'", TextView.class);
      target.mImageLayout = finder.findRequiredViewAsType(source, R.id.image_layout, "field 'mImageLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
