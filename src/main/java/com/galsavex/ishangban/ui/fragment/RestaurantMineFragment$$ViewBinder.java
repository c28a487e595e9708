/*
 * ButterKnife view binder for RestaurantMineFragment: the base toolbar binder runs first, then
 * nine views are found by id and written into the fragment's fields, which setupClickListeners and
 * showUserInfo use.
 */
package com.galsavex.ishangban.ui.fragment;

import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseToolbarFragment$$ViewBinder;

public class RestaurantMineFragment$$ViewBinder<T extends RestaurantMineFragment> extends BaseToolbarFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RestaurantMineFragment> extends BaseToolbarFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
      // Calling super first binds the fields declared by the base class before this class's own.
      super(target, finder, source);
      // Every lookup is required: a missing id or a view of another type throws with the field
      // named in the message, so the layout must hold all nine views with these types.
      target.mAvatarSdv = finder.findRequiredViewAsType(source, R.id.avatar_sdv, "field 'mAvatarSdv'", SimpleDraweeView.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
      target.mCouponTv = finder.findRequiredViewAsType(source, R.id.coupon_tv, "field 'mCouponTv'", TextView.class);
      target.mMessageTv = finder.findRequiredViewAsType(source, R.id.message_tv, "field 'mMessageTv'", TextView.class);
      target.mServiceTv = finder.findRequiredViewAsType(source, R.id.service_tv, "field 'mServiceTv'", TextView.class);
      target.mResPhoneTv = finder.findRequiredViewAsType(source, R.id.res_phone_tv, "field 'mResPhoneTv'", TextView.class);
      target.mSuggestTv = finder.findRequiredViewAsType(source, R.id.suggest_tv, "field 'mSuggestTv'", TextView.class);
      target.mRestaurantTv = finder.findRequiredViewAsType(source, R.id.restaurant_tv, "field 'mRestaurantTv'", TextView.class);
    }
  }
}
