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
import butterknife.a.a_2;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseToolbarActivity$$ViewBinder;
import com.galsavex.ishangban.ui.widget.ExpandableTextView;
import com.galsavex.ishangban.ui.widget.ImageViewPager;

public class ZsHousesDetailActivity$$ViewBinder<T extends ZsHousesDetailActivity> extends BaseToolbarActivity$$ViewBinder<T> {
  @Override
  public Unbinder a(a_2 finder, final T target, Object source) {
    // The returned unbinder holds the bindings made for this target.
    return new ZsHousesDetailActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZsHousesDetailActivity> extends BaseToolbarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target,
        a_2 finder, Object source) {
      // The base toolbar activity's fields are bound first, before this class's own.
      super(target, finder, source);

      // Each assignment writes the activity field directly, so these fields must stay non-private.
      // The layout must contain every id with a view of the stated type. The quoted labels should
      // keep matching the field names.
      target.mTagLayout = finder.b( source, R.id.tag_layout, "field 'mTagLayout'", LinearLayout.class);
      target.mLocBtnIv = finder.b( source, R.id.locBtn_iv, "field 'mLocBtnIv'", ImageView.class);
      target.mToolbarTitleTv = finder.b( source, R.id.toolbar_title_tv, "field 'mToolbarTitleTv'", AppCompatTextView.class);
      target.mCollapsingToolbar = finder.b( source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
      target.mTitleTv = finder.b( source, R.id.title_tv, "field 'mTitleTv'", AppCompatCheckedTextView.class);
      target.mAddressTv = finder.b( source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
      target.mMoneyTv = finder.b( source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mOnSaleCountTv = finder.b( source, R.id.onSaleCount_tv, "field 'mOnSaleCountTv'", TextView.class);
      target.mAreaTabLayout = finder.b( source, R.id.area_tabLayout, "field 'mAreaTabLayout'", TabLayout.class);
      target.mAreaViewPager = finder.b( source, R.id.area_viewPager, "field 'mAreaViewPager'", ViewPager.class);
      target.mBusinessCircleTv = finder.b( source, R.id.businessCircle_tv, "field 'mBusinessCircleTv'", TextView.class);
      target.mTenementTv = finder.b( source, R.id.tenement_tv, "field 'mTenementTv'", TextView.class);
      target.mFloorTv = finder.b( source, R.id.floor_tv, "field 'mFloorTv'", TextView.class);
      target.mCarParkCountTv = finder.b( source, R.id.carParkCount_tv, "field 'mCarParkCountTv'", TextView.class);
      target.mCarMoneyTv = finder.b( source, R.id.carMoney_tv, "field 'mCarMoneyTv'", TextView.class);
      target.mNetTv = finder.b( source, R.id.net_tv, "field 'mNetTv'", TextView.class);
      target.mPublicBusTv = finder.b( source, R.id.publicBus_tv, "field 'mPublicBusTv'", TextView.class);
      target.mPublishLayout = finder.b( source, R.id.publish_layout, "field 'mPublishLayout'", LinearLayout.class);
      target.mSubwayTv = finder.b( source, R.id.subway_tv, "field 'mSubwayTv'", TextView.class);
      target.mTrainTv = finder.b( source, R.id.train_tv, "field 'mTrainTv'", TextView.class);
      target.mFacilityBarTv = finder.b( source, R.id.facilityBar_tv, "field 'mFacilityBarTv'", TextView.class);
      target.mHousesDescTv = finder.b( source, R.id.housesDesc_tv, "field 'mHousesDescTv'", ExpandableTextView.class);
      target.mHousesDescExtendTv = finder.b( source, R.id.housesDescExtend_tv, "field 'mHousesDescExtendTv'", TextView.class);
      target.mParentView = finder.b( source, R.id.parentView, "field 'mParentView'", LinearLayout.class);
      target.mDelegateTv = finder.b( source, R.id.delegate_tv, "field 'mDelegateTv'", TextView.class);
      target.mConsultBtnTv = finder.b( source, R.id.consultBtn_tv, "field 'mConsultBtnTv'", TextView.class);
      target.mOrderBtnTv = finder.b( source, R.id.orderBtn_tv, "field 'mOrderBtnTv'", TextView.class);
      target.mViewPager = finder.b( source, R.id.ad_viewPager, "field 'mViewPager'", ImageViewPager.class);
    }
  }
}
