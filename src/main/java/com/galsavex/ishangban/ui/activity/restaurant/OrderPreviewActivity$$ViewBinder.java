/*
 * Binds 22 views of OrderPreviewActivity's layout into the activity's package-private fields
 * through ButterKnife's Finder. bind does no lookups itself; the InnerUnbinder constructor
 * performs them all, so every field is set before bind returns. The returned Unbinder only drops
 * its own reference to the target when unbind is called.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.v7.widget.SwitchCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

public class OrderPreviewActivity$$ViewBinder<T extends OrderPreviewActivity>
  implements butterknife.internal.ViewBinder<T>
{
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source)
  {
    // The binding is eager, done inside the constructor; the returned object is only kept so the
    // caller can release the target later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderPreviewActivity>
    implements Unbinder
  {
    /**
     * Held only so unbind can clear it; nothing else in this binder reads it after construction.
     */
    protected T target;

    /**
     * Every lookup is a required one: a missing id or a view of another class makes ButterKnife
     * raise an error quoting the field description string, so no bound field is left null.
     */
    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source)
    {
      this.target = target;
      // Each id and field name here must match the @BindView annotation on the same field in
      // OrderPreviewActivity; renaming a field or id there needs the matching line changed here.
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
      target.mAddressLayout = finder.findRequiredViewAsType(source, R.id.address_layout, "field 'mAddressLayout'", LinearLayout.class);
      target.mSendTimeTv = finder.findRequiredViewAsType(source, R.id.sendTime_tv, "field 'mSendTimeTv'", TextView.class);
      target.mEditIv = finder.findRequiredViewAsType(source, R.id.edit_iv, "field 'mEditIv'", ImageView.class);
      target.mFoodLayout = finder.findRequiredViewAsType(source, R.id.food_layout, "field 'mFoodLayout'", LinearLayout.class);
      target.mPsTv = finder.findRequiredViewAsType(source, R.id.ps_tv, "field 'mPsTv'", TextView.class);
      target.mCouponTv = finder.findRequiredViewAsType(source, R.id.coupon_tv, "field 'mCouponTv'", TextView.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mSendLayout = finder.findRequiredViewAsType(source, R.id.send_layout, "field 'mSendLayout'", LinearLayout.class);
      target.mMealBoxLayout = finder.findRequiredViewAsType(source, R.id.mealBox_layout, "field 'mMealBoxLayout'", LinearLayout.class);
      target.mDeliveryLayout = finder.findRequiredViewAsType(source, R.id.delivery_layout, "field 'mDeliveryLayout'", LinearLayout.class);
      target.mDeliverySwitch = finder.findRequiredViewAsType(source, R.id.delivery_switch, "field 'mDeliverySwitch'", SwitchCompat.class);
      target.mCouponCountTv = finder.findRequiredViewAsType(source, R.id.couponCount_tv, "field 'mCouponCountTv'", TextView.class);
      target.mCouponMoneyTv = finder.findRequiredViewAsType(source, R.id.couponMoney_tv, "field 'mCouponMoneyTv'", TextView.class);
      target.mAllMoneyTv = finder.findRequiredViewAsType(source, R.id.allMoney_tv, "field 'mAllMoneyTv'", TextView.class);
      target.mBarAllMoneyTv = finder.findRequiredViewAsType(source, R.id.bar_allMoney_tv, "field 'mBarAllMoneyTv'", TextView.class);
      target.mSendMoneyTopTv = finder.findRequiredViewAsType(source, R.id.sendMoneyTop_tv, "field 'mSendMoneyTopTv'", TextView.class);
      target.mPackageMoneyTv = finder.findRequiredViewAsType(source, R.id.packageMoney_tv, "field 'mPackageMoneyTv'", TextView.class);
      target.mSendMoneyTv = finder.findRequiredViewAsType(source, R.id.sendMoney_tv, "field 'mSendMoneyTv'", TextView.class);
      target.mNoticeTv = finder.findRequiredViewAsType(source, R.id.notice_tv, "field 'mNoticeTv'", TextView.class);
    }

    @Override
    public void unbind()
    {
      // Only this binder's reference is dropped; the views already assigned to the activity's
      // fields stay set.
      target = null;
    }
  }
}
