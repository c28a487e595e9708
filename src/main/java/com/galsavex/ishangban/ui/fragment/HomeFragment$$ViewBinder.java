package com.galsavex.ishangban.ui.fragment;

import com.galsavex.ishangban.R;

/**
 * Binds the views HomeFragment declares on top of the fields bound by BaseToolbarFragment's
 * binder.
 */
public class HomeFragment$$ViewBinder<T extends com.galsavex.ishangban.ui.fragment.HomeFragment> extends com.galsavex.ishangban.ui.BaseToolbarFragment$$ViewBinder<T> {
  @Override public butterknife.Unbinder a(butterknife.a.a_2 finder, T target, Object source) {
    return new com.galsavex.ishangban.ui.fragment.HomeFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.galsavex.ishangban.ui.fragment.HomeFragment> extends com.galsavex.ishangban.ui.BaseToolbarFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, butterknife.a.a_2 finder, Object source) {
      // The superclass binder runs first, so the toolbar base fields are set before these.
      super(target, finder, source);
      // In each line, the id and view type must match the field's @BindView id and its declared
      // type.
      target.mToolbarTitleTv = finder.b(source, R.id.toolbar_title_tv, "field 'mToolbarTitleTv'", android.widget.TextView.class);
      target.mRestaurantTv = finder.b(source, R.id.restaurant_tv, "field 'mRestaurantTv'", android.widget.TextView.class);
      target.mOfficeTv = finder.b(source, R.id.office_tv, "field 'mOfficeTv'", android.widget.TextView.class);
      target.mFuncRecyclerView = finder.b(source, R.id.func_recyclerView, "field 'mFuncRecyclerView'", android.support.v7.widget.RecyclerView.class);
      target.mNoticeTv = finder.b(source, R.id.notice_tv, "field 'mNoticeTv'", android.widget.TextView.class);
      target.mProxyRoomTv = finder.b(source, R.id.proxyRoom_tv, "field 'mProxyRoomTv'", android.widget.TextView.class);
      target.mRoomLaunchTv = finder.b(source, R.id.roomLaunch_tv, "field 'mRoomLaunchTv'", android.widget.TextView.class);
      target.mAdViewPager = finder.b(source, R.id.ad_viewPager, "field 'mAdViewPager'", com.galsavex.ishangban.ui.widget.ImageViewPager.class);
      target.mScrollView = finder.b(source, R.id.scrollView, "field 'mScrollView'", android.support.v4.widget.NestedScrollView.class);
      target.mBtnNotify = finder.b(source, R.id.btnNotify, "field 'mBtnNotify'", android.widget.LinearLayout.class);
    }
  }
}
