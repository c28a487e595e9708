/*
 * Connects MerchantsFragment to six views of its layout. bind returns an InnerUnbinder, whose
 * constructor looks up each view in source by its id, checks it against the expected widget type
 * and stores it in the matching fragment field. The unbinder keeps the fragment so that unbind can
 * later drop that reference.
 */
package com.galsavex.ishangban.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.widget.ImageViewPager;

public class MerchantsFragment$$ViewBinder<T extends MerchantsFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MerchantsFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a view of another type stops binding, and the
      // quoted field name labels the failure.
      target.mAdViewPager = finder.findRequiredViewAsType(source, R.id.ad_viewPager, "field 'mAdViewPager'", ImageViewPager.class);
      target.mFuncRecyclerView = finder.findRequiredViewAsType(source, R.id.func_recyclerView, "field 'mFuncRecyclerView'", RecyclerView.class);
      target.mHotCircleScrollView = finder.findRequiredViewAsType(source, R.id.hotCircle_scrollView, "field 'mHotCircleScrollView'", HorizontalScrollView.class);
      target.mParentView = finder.findRequiredViewAsType(source, R.id.parentView, "field 'mParentView'", LinearLayout.class);
      target.mHouseRecyclerView = finder.findRequiredViewAsType(source, R.id.house_recyclerView, "field 'mHouseRecyclerView'", RecyclerView.class);
      target.mMoreTv = finder.findRequiredViewAsType(source, R.id.more_tv, "field 'mMoreTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Clears only this unbinder's reference; the fragment's six view fields keep their views.
      target = null;
    }
  }
}
