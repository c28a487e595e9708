/*
 * Binds the widgets of HouseDetailActivity's layout to the activity's fields and later clears
 * them. bind passes the work to InnerUnbinder. Its constructor asks the Finder for each view id in
 * the source, already cast to the field's type, and stores it on the target. unbind sets those
 * same fields, and its own target reference, to null. The ids and fields listed here must match
 * the @BindView fields declared on the activity.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class HouseDetailActivity$$ViewBinder<T extends HouseDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned unbinder keeps the target so that a later unbind clears exactly the fields
    // filled here.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HouseDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each line pairs one layout id with one activity field and the class that field is declared
      // as; the quoted text names the field being filled.
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
      target.mPagerIndexTv = finder.findRequiredViewAsType(source, R.id.pagerIndex_tv, "field 'mPagerIndexTv'", TextView.class);
      target.mMonthMoneyTv = finder.findRequiredViewAsType(source, R.id.monthMoney_tv, "field 'mMonthMoneyTv'", TextView.class);
      target.mDayMoneyTv = finder.findRequiredViewAsType(source, R.id.dayMoney_tv, "field 'mDayMoneyTv'", TextView.class);
      target.mAreaTv = finder.findRequiredViewAsType(source, R.id.area_tv, "field 'mAreaTv'", TextView.class);
      target.mDecorateTv = finder.findRequiredViewAsType(source, R.id.decorate_tv, "field 'mDecorateTv'", TextView.class);
      target.mCollectBtnTv = finder.findRequiredViewAsType(source, R.id.collectBtn_tv, "field 'mCollectBtnTv'", TextView.class);
      target.mConsultBtnTv = finder.findRequiredViewAsType(source, R.id.consultBtn_tv, "field 'mConsultBtnTv'", TextView.class);
      target.mOrderBtnTv = finder.findRequiredViewAsType(source, R.id.orderBtn_tv, "field 'mOrderBtnTv'", TextView.class);
      target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.mBtnCollect = finder.findRequiredViewAsType(source, R.id.btnCollect, "field 'mBtnCollect'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and returns at once, so the clearing happens at
      // most once.
      if (target == null) {
        return;
      }

      target.mViewPager = null;
      target.mPagerIndexTv = null;
      target.mMonthMoneyTv = null;
      target.mDayMoneyTv = null;
      target.mAreaTv = null;
      target.mDecorateTv = null;
      target.mCollectBtnTv = null;
      target.mConsultBtnTv = null;
      target.mOrderBtnTv = null;
      target.mToolbar = null;
      target.mBtnCollect = null;

      // Dropping the reference releases the activity and marks this unbinder as spent.
      this.target = null;
    }
  }
}
