package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.v7.widget.SwitchCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

public class OrderPreviewActivity$$ViewBinder<T extends OrderPreviewActivity>
  implements butterknife.a.c_2<T>
{
  @Override
  public Unbinder a(butterknife.a.a_2 finder, T target, Object source)
  {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderPreviewActivity>
    implements Unbinder
  {
    protected T target;

    protected InnerUnbinder(T target, butterknife.a.a_2 finder, Object source)
    {
      this.target = target;
      target.mNameTv = finder.b(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mPhoneTv = finder.b(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
      target.mAddressTv = finder.b(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
      target.mAddressLayout = finder.b(source, R.id.address_layout, "field 'mAddressLayout'", LinearLayout.class);
      target.mSendTimeTv = finder.b(source, R.id.sendTime_tv, "field 'mSendTimeTv'", TextView.class);
      target.mEditIv = finder.b(source, R.id.edit_iv, "field 'mEditIv'", ImageView.class);
      target.mFoodLayout = finder.b(source, R.id.food_layout, "field 'mFoodLayout'", LinearLayout.class);
      target.mPsTv = finder.b(source, R.id.ps_tv, "field 'mPsTv'", TextView.class);
      target.mCouponTv = finder.b(source, R.id.coupon_tv, "field 'mCouponTv'", TextView.class);
      target.mEnterTv = finder.b(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mSendLayout = finder.b(source, R.id.send_layout, "field 'mSendLayout'", LinearLayout.class);
      target.mMealBoxLayout = finder.b(source, R.id.mealBox_layout, "field 'mMealBoxLayout'", LinearLayout.class);
      target.mDeliveryLayout = finder.b(source, R.id.delivery_layout, "field 'mDeliveryLayout'", LinearLayout.class);
      target.mDeliverySwitch = finder.b(source, R.id.delivery_switch, "field 'mDeliverySwitch'", SwitchCompat.class);
      target.mCouponCountTv = finder.b(source, R.id.couponCount_tv, "field 'mCouponCountTv'", TextView.class);
      target.mCouponMoneyTv = finder.b(source, R.id.couponMoney_tv, "field 'mCouponMoneyTv'", TextView.class);
      target.mAllMoneyTv = finder.b(source, R.id.allMoney_tv, "field 'mAllMoneyTv'", TextView.class);
      target.mBarAllMoneyTv = finder.b(source, R.id.bar_allMoney_tv, "field 'mBarAllMoneyTv'", TextView.class);
      target.mSendMoneyTopTv = finder.b(source, R.id.sendMoneyTop_tv, "field 'mSendMoneyTopTv'", TextView.class);
      target.mPackageMoneyTv = finder.b(source, R.id.packageMoney_tv, "field 'mPackageMoneyTv'", TextView.class);
      target.mSendMoneyTv = finder.b(source, R.id.sendMoney_tv, "field 'mSendMoneyTv'", TextView.class);
      target.mNoticeTv = finder.b(source, R.id.notice_tv, "field 'mNoticeTv'", TextView.class);
    }
  }
}
