/*
 * Fills the view fields and two drawable fields of a RestaurantFragment for Butter Knife. bind
 * takes the Context from the source through the Finder, reads its Resources and Theme, and passes
 * all of them to InnerUnbinder. The InnerUnbinder constructor first lets the base toolbar binder
 * fill its own fields. It then looks up each view by id, casts it to the field's type, and assigns
 * it to the target. It ends by loading the location and arrow drawables with the current theme.
 */
package com.galsavex.ishangban.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseToolbarFragment$$ViewBinder;

public class RestaurantFragment$$ViewBinder<T extends RestaurantFragment> extends BaseToolbarFragment$$ViewBinder<T> {
  /**
   * Resources and Theme are read once here, so the drawable lookups in the constructor don't each
   * have to fetch them from the Context again.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // The returned InnerUnbinder is the Unbinder handed back to the caller; all binding work
    // happens in its constructor.
    return new InnerUnbinder<>(target, finder, source, res, theme);
  }

  /**
   * Keeps the same generic bound as the outer binder, so the fields assigned below resolve on
   * RestaurantFragment and on its subclasses.
   */
  protected static class InnerUnbinder<T extends RestaurantFragment> extends BaseToolbarFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source, Resources res,
        Resources.Theme theme) {
      // Runs the base toolbar binder before any fragment field is set. Fields declared in the base
      // class are therefore ready before the fragment's own ones.
      super(target, finder, source);

      // findRequiredViewAsType throws if the id is missing from the source or the view is not of
      // the given class. The quoted field description goes into that error message, so one broken
      // id stops the whole bind.
      target.mBannerSdv = finder.findRequiredViewAsType(source,
        R.id.banner_sdv, "field 'mBannerSdv'", SimpleDraweeView.class);
      target.mLocationTv = finder.findRequiredViewAsType(source,
        R.id.location_tv, "field 'mLocationTv'", AppCompatTextView.class);
      target.mAvatarSdv = finder.findRequiredViewAsType(source,
        R.id.avatar_sdv, "field 'mAvatarSdv'", SimpleDraweeView.class);
      target.mAvatarInvisibleSdv = finder.findRequiredViewAsType(source,
        R.id.avatarInvisible_sdv, "field 'mAvatarInvisibleSdv'", SimpleDraweeView.class);
      target.mDeliverTv = finder.findRequiredViewAsType(source,
        R.id.deliver_tv, "field 'mDeliverTv'", TextView.class);
      target.mDiscountTv = finder.findRequiredViewAsType(source,
        R.id.discount_tv, "field 'mDiscountTv'", TextView.class);
      target.mInfoLayout = finder.findRequiredViewAsType(source,
        R.id.info_layout, "field 'mInfoLayout'", LinearLayout.class);
      target.mNoticeTv = finder.findRequiredViewAsType(source,
        R.id.notice_tv, "field 'mNoticeTv'", TextView.class);
      target.mBannerContentLayout = finder.findRequiredViewAsType(source,
        R.id.bannerContent_layout, "field 'mBannerContentLayout'", LinearLayout.class);
      // The toolbar title and subtitle take ids that begin with toolbar_, while their fields are
      // named mTitleTv and mSubtitleTv. A layout rename must keep the ids, not the field names, in
      // step.
      target.mTitleTv = finder.findRequiredViewAsType(source,
        R.id.toolbar_title_tv, "field 'mTitleTv'", AppCompatTextView.class);
      target.mSubtitleTv = finder.findRequiredViewAsType(source,
        R.id.toolbar_subtitle_tv, "field 'mSubtitleTv'", AppCompatTextView.class);
      target.mTitleLayout = finder.findRequiredViewAsType(source,
        R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
      target.mCollapsingToolbar = finder.findRequiredViewAsType(source,
        R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
      target.mTabLayout = finder.findRequiredViewAsType(source,
        R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
      target.mViewPager = finder.findRequiredViewAsType(source,
        R.id.viewPager, "field 'mViewPager'", ViewPager.class);
      // The cartBar_ views and the panelCart_ views below are two separate sets with parallel
      // roles: count, logo, money, takeaway box and pay. Each set is bound to its own fields.
      target.mCartBarLayout = finder.findRequiredViewAsType(source,
        R.id.cartBar_layout, "field 'mCartBarLayout'", FrameLayout.class);
      target.mCartBarCountTv = finder.findRequiredViewAsType(source,
        R.id.cartBar_count_tv, "field 'mCartBarCountTv'", TextView.class);
      target.mCartBarCartLogoLayout = finder.findRequiredViewAsType(source,
        R.id.cartBar_cartLogo_layout, "field 'mCartBarCartLogoLayout'", FrameLayout.class);
      target.mCartBarMoneyTv = finder.findRequiredViewAsType(source,
        R.id.cartBar_money_tv, "field 'mCartBarMoneyTv'", TextView.class);
      target.mCartBarTakeawayCb = finder.findRequiredViewAsType(source,
        R.id.cartBar_takeaway_cb, "field 'mCartBarTakeawayCb'", AppCompatCheckBox.class);
      target.mCartBarPayTv = finder.findRequiredViewAsType(source,
        R.id.cartBar_pay_tv, "field 'mCartBarPayTv'", TextView.class);
      target.mDropABallLayout = finder.findRequiredViewAsType(source,
        R.id.dropABall_layout, "field 'mDropABallLayout'", FrameLayout.class);
      target.mPanelCartClearTv = finder.findRequiredViewAsType(source,
        R.id.panelCart_clear_tv, "field 'mPanelCartClearTv'", TextView.class);
      target.mPanelCartRecyclerView = finder.findRequiredViewAsType(source,
        R.id.panelCart_recyclerView, "field 'mPanelCartRecyclerView'", RecyclerView.class);
      target.mPanelCartCountTv = finder.findRequiredViewAsType(source,
        R.id.panelCart_count_tv, "field 'mPanelCartCountTv'", TextView.class);
      target.mPanelCartCartLogoLayout = finder.findRequiredViewAsType(source,
        R.id.panelCart_cartLogo_layout, "field 'mPanelCartCartLogoLayout'", FrameLayout.class);
      target.mPanelCartMoneyTv = finder.findRequiredViewAsType(source,
        R.id.panelCart_money_tv, "field 'mPanelCartMoneyTv'", TextView.class);
      target.mPanelCartTakeawayCb = finder.findRequiredViewAsType(source,
        R.id.panelCart_takeaway_cb, "field 'mPanelCartTakeawayCb'", AppCompatCheckBox.class);
      target.mPanelCartPayTv = finder.findRequiredViewAsType(source,
        R.id.panelCart_pay_tv, "field 'mPanelCartPayTv'", TextView.class);
      target.mNameTv = finder.findRequiredViewAsType(source,
        R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mCartRootLayout = finder.findRequiredViewAsType(source,
        R.id.cart_root_layout, "field 'mCartRootLayout'", LinearLayout.class);
      // The sliding panel is bound as SlidingUpPanelLayout, so the layout must use that exact
      // class or a subclass of it.
      target.mPanelLayout = finder.findRequiredViewAsType(source,
        R.id.panel_layout, "field 'mPanelLayout'", SlidingUpPanelLayout.class);

      // Utils.getDrawable receives the theme, so theme attributes referenced by the drawable
      // resolve against the fragment's Context rather than the application's.
      target.mLocationIcon = Utils.getDrawable(res, theme, R.drawable.ic_location_on_grey_300_14dp);
      target.mArrowIcon = Utils.getDrawable(res, theme, R.drawable.ic_keyboard_arrow_right_grey_300_18dp);
    }
  }
}
