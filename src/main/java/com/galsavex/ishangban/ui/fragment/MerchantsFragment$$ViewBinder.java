package com.galsavex.ishangban.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.widget.ImageViewPager;

public class MerchantsFragment$$ViewBinder<T extends MerchantsFragment> implements butterknife.a.c_2<T> {
  @Override
  public Unbinder a(butterknife.a.a_2 finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MerchantsFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.a.a_2 finder, Object source) {
      this.target = target;

      // The quoted field name is the label for this lookup. Keep it in step with the field if the
      // field is renamed.
      target.mAdViewPager = finder.b(source, R.id.ad_viewPager, "field 'mAdViewPager'", ImageViewPager.class);
      target.mFuncRecyclerView = finder.b(source, R.id.func_recyclerView, "field 'mFuncRecyclerView'", RecyclerView.class);
      target.mHotCircleScrollView = finder.b(source, R.id.hotCircle_scrollView, "field 'mHotCircleScrollView'", HorizontalScrollView.class);
      target.mParentView = finder.b(source, R.id.parentView, "field 'mParentView'", LinearLayout.class);
      target.mHouseRecyclerView = finder.b(source, R.id.house_recyclerView, "field 'mHouseRecyclerView'", RecyclerView.class);
      target.mMoreTv = finder.b(source, R.id.more_tv, "field 'mMoreTv'", TextView.class);
    }
  }
}
