/*
 * Binds HomeFragment's view fields when ButterKnife binds the fragment. bind returns an
 * InnerUnbinder, and that constructor does all the work. It first lets the BaseToolbarFragment
 * binder bind the inherited views. It then looks up each of the ten HomeFragment views by id in
 * source and stores it in the matching field.
 */
package com.galsavex.ishangban.ui.fragment;

import com.galsavex.ishangban.R;

public class HomeFragment$$ViewBinder<T extends com.galsavex.ishangban.ui.fragment.HomeFragment> extends com.galsavex.ishangban.ui.BaseToolbarFragment$$ViewBinder<T> {
  @Override public butterknife.Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new com.galsavex.ishangban.ui.fragment.HomeFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.galsavex.ishangban.ui.fragment.HomeFragment> extends com.galsavex.ishangban.ui.BaseToolbarFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      // The super call comes first so the base fragment's views are bound before this class's
      // lookups run.
      super(target, finder, source);
      // findRequiredViewAsType fails the whole bind when an id is missing from source or the view
      // has another type, and the quoted field description names the field in that failure. These
      // assignments reach the target fields directly, so the fields must not be private.
      target.mToolbarTitleTv = finder.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'mToolbarTitleTv'", android.widget.TextView.class);
      target.mRestaurantTv = finder.findRequiredViewAsType(source, R.id.restaurant_tv, "field 'mRestaurantTv'", android.widget.TextView.class);
      target.mOfficeTv = finder.findRequiredViewAsType(source, R.id.office_tv, "field 'mOfficeTv'", android.widget.TextView.class);
      target.mFuncRecyclerView = finder.findRequiredViewAsType(source, R.id.func_recyclerView, "field 'mFuncRecyclerView'", android.support.v7.widget.RecyclerView.class);
      target.mNoticeTv = finder.findRequiredViewAsType(source, R.id.notice_tv, "field 'mNoticeTv'", android.widget.TextView.class);
      target.mProxyRoomTv = finder.findRequiredViewAsType(source, R.id.proxyRoom_tv, "field 'mProxyRoomTv'", android.widget.TextView.class);
      target.mRoomLaunchTv = finder.findRequiredViewAsType(source, R.id.roomLaunch_tv, "field 'mRoomLaunchTv'", android.widget.TextView.class);
      target.mAdViewPager = finder.findRequiredViewAsType(source, R.id.ad_viewPager, "field 'mAdViewPager'", com.galsavex.ishangban.ui.widget.ImageViewPager.class);
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", android.support.v4.widget.NestedScrollView.class);
      target.mBtnNotify = finder.findRequiredViewAsType(source, R.id.btnNotify, "field 'mBtnNotify'", android.widget.LinearLayout.class);
    }
  }
}
