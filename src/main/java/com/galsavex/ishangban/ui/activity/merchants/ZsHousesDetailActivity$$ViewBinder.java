/*
 * Binds the detail screen's views into the activity's fields. bind hands the target, finder and
 * source to an inner unbinder, whose constructor first lets the toolbar base binder attach its own
 * views. It then looks up each view here by resource ID and assigns it to the matching field.
 * Every lookup is required, so the layout must contain all these IDs with compatible view classes.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseToolbarActivity$$ViewBinder;
import com.galsavex.ishangban.ui.widget.ExpandableTextView;
import com.galsavex.ishangban.ui.widget.ImageViewPager;

/**
 * The bound on T limits this binder to the detail activity and its subclasses, while the base
 * class covers the fields declared on the toolbar activity.
 */
public class ZsHousesDetailActivity$$ViewBinder<T extends ZsHousesDetailActivity> extends BaseToolbarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is built right away, so all the lookups below run during this call, not on
    // first use.
    return new ZsHousesDetailActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Extending the base inner unbinder keeps the toolbar views and this screen's views in one
   * unbinder object.
   */
  protected static class InnerUnbinder<T extends ZsHousesDetailActivity> extends BaseToolbarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target,
        Finder finder, Object source) {
      // The super call comes first, so the base fields are assigned before this screen's fields. A
      // missing base view stops binding before any field here is touched.
      super(target, finder, source);

      // findRequiredViewAsType throws when the ID is absent or the view is not of the given class,
      // and the quoted field text is what the error message names. Reordering these lines only
      // changes which missing view is reported first.
      target.mTagLayout = finder.findRequiredViewAsType( source, R.id.tag_layout, "field 'mTagLayout'", LinearLayout.class);
      target.mLocBtnIv = finder.findRequiredViewAsType( source, R.id.locBtn_iv, "field 'mLocBtnIv'", ImageView.class);
      target.mToolbarTitleTv = finder.findRequiredViewAsType( source, R.id.toolbar_title_tv, "field 'mToolbarTitleTv'", AppCompatTextView.class);
      target.mCollapsingToolbar = finder.findRequiredViewAsType( source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
      target.mTitleTv = finder.findRequiredViewAsType( source, R.id.title_tv, "field 'mTitleTv'", AppCompatCheckedTextView.class);
      target.mAddressTv = finder.findRequiredViewAsType( source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
      target.mMoneyTv = finder.findRequiredViewAsType( source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mOnSaleCountTv = finder.findRequiredViewAsType( source, R.id.onSaleCount_tv, "field 'mOnSaleCountTv'", TextView.class);
      target.mAreaTabLayout = finder.findRequiredViewAsType( source, R.id.area_tabLayout, "field 'mAreaTabLayout'", TabLayout.class);
      target.mAreaViewPager = finder.findRequiredViewAsType( source, R.id.area_viewPager, "field 'mAreaViewPager'", ViewPager.class);
      target.mBusinessCircleTv = finder.findRequiredViewAsType( source, R.id.businessCircle_tv, "field 'mBusinessCircleTv'", TextView.class);
      target.mTenementTv = finder.findRequiredViewAsType( source, R.id.tenement_tv, "field 'mTenementTv'", TextView.class);
      target.mFloorTv = finder.findRequiredViewAsType( source, R.id.floor_tv, "field 'mFloorTv'", TextView.class);
      target.mCarParkCountTv = finder.findRequiredViewAsType( source, R.id.carParkCount_tv, "field 'mCarParkCountTv'", TextView.class);
      target.mCarMoneyTv = finder.findRequiredViewAsType( source, R.id.carMoney_tv, "field 'mCarMoneyTv'", TextView.class);
      target.mNetTv = finder.findRequiredViewAsType( source, R.id.net_tv, "field 'mNetTv'", TextView.class);
      target.mPublicBusTv = finder.findRequiredViewAsType( source, R.id.publicBus_tv, "field 'mPublicBusTv'", TextView.class);
      target.mPublishLayout = finder.findRequiredViewAsType( source, R.id.publish_layout, "field 'mPublishLayout'", LinearLayout.class);
      target.mSubwayTv = finder.findRequiredViewAsType( source, R.id.subway_tv, "field 'mSubwayTv'", TextView.class);
      target.mTrainTv = finder.findRequiredViewAsType( source, R.id.train_tv, "field 'mTrainTv'", TextView.class);
      target.mFacilityBarTv = finder.findRequiredViewAsType( source, R.id.facilityBar_tv, "field 'mFacilityBarTv'", TextView.class);
      // The description is bound as the project's ExpandableTextView, so the element under
      // housesDesc_tv must be that widget or a subclass.
      target.mHousesDescTv = finder.findRequiredViewAsType( source, R.id.housesDesc_tv, "field 'mHousesDescTv'", ExpandableTextView.class);
      target.mHousesDescExtendTv = finder.findRequiredViewAsType( source, R.id.housesDescExtend_tv, "field 'mHousesDescExtendTv'", TextView.class);
      target.mParentView = finder.findRequiredViewAsType( source, R.id.parentView, "field 'mParentView'", LinearLayout.class);
      target.mDelegateTv = finder.findRequiredViewAsType( source, R.id.delegate_tv, "field 'mDelegateTv'", TextView.class);
      target.mConsultBtnTv = finder.findRequiredViewAsType( source, R.id.consultBtn_tv, "field 'mConsultBtnTv'", TextView.class);
      target.mOrderBtnTv = finder.findRequiredViewAsType( source, R.id.orderBtn_tv, "field 'mOrderBtnTv'", TextView.class);
      // mViewPager holds the ad image carousel from ad_viewPager, separate from mAreaViewPager
      // above, which holds the area tabs.
      target.mViewPager = finder.findRequiredViewAsType( source, R.id.ad_viewPager, "field 'mViewPager'", ImageViewPager.class);
    }
  }
}
