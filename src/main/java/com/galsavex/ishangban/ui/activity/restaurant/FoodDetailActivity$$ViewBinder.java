/*
 * Connects the detail screen's layout views to the activity's fields through ButterKnife. bind
 * creates an InnerUnbinder whose constructor first lets the toolbar base class bind its own views,
 * then looks up each view by resource id, casts it to the field's type and assigns it. Every
 * lookup is required, so binding must happen after the layout is set, and each listed id must
 * exist in it.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseToolbarActivity$$ViewBinder;

/**
 * Typed to FoodDetailActivity or a subclass so the constructor can write the package-private view
 * fields directly.
 */
public class FoodDetailActivity$$ViewBinder<T extends FoodDetailActivity> extends BaseToolbarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the constructor, so the returned unbinder already has every field
    // filled in.
    return new FoodDetailActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FoodDetailActivity> extends BaseToolbarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // Runs first so the base toolbar views are bound before this screen's fields.
      super(target, finder, source);

      // Each call resolves the id against source, checks that the view is of the given class, and
      // fails with an exception quoting the field text if the view is absent or of another type.
      // For example, banner_sdv must be a SimpleDraweeView.
      target.mBannerSdv = finder.findRequiredViewAsType(source, R.id.banner_sdv, "field 'mBannerSdv'", SimpleDraweeView.class);
      target.mToolbarTitleTv = finder.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'mToolbarTitleTv'", AppCompatTextView.class);
      target.mCollapsingToolbar = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
      target.mFoodTitleTv = finder.findRequiredViewAsType(source, R.id.foodTitle_tv, "field 'mFoodTitleTv'", TextView.class);
      target.mSalesCountTv = finder.findRequiredViewAsType(source, R.id.salesCount_tv, "field 'mSalesCountTv'", TextView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mRemainTv = finder.findRequiredViewAsType(source, R.id.remain_tv, "field 'mRemainTv'", TextView.class);
      target.mRemoveIv = finder.findRequiredViewAsType(source, R.id.remove_iv, "field 'mRemoveIv'", ImageView.class);
      target.mAddCountTv = finder.findRequiredViewAsType(source, R.id.addCount_tv, "field 'mAddCountTv'", TextView.class);
      target.mAddIv = finder.findRequiredViewAsType(source, R.id.add_iv, "field 'mAddIv'", ImageView.class);
      target.mSpecBtnTv = finder.findRequiredViewAsType(source, R.id.specBtn_tv, "field 'mSpecBtnTv'", TextView.class);
      target.mSpecLinearLayout = finder.findRequiredViewAsType(source, R.id.spec_linearLayout, "field 'mSpecLinearLayout'", LinearLayout.class);
      target.mDescTv = finder.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
      target.mFoodCountPriceTv = finder.findRequiredViewAsType(source, R.id.food_count_price_tv, "field 'mFoodCountPriceTv'", TextView.class);
      target.mBottomLayout = finder.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    }
  }
}
