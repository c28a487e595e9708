/*
 * Binds the company detail screen's views by resource id into fields of a
 * FuncCompanyDetailActivity. It extends the toolbar activity's binder: the InnerUnbinder
 * constructor calls super first, so the base screen's views are bound before the six here.
 * Unbinding is inherited unchanged from the base InnerUnbinder. Each lookup is required and typed,
 * so a missing or mismatched view fails at bind time.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseToolbarActivity$$ViewBinder;
import com.galsavex.ishangban.ui.widget.ImageViewPager;

public class FuncCompanyDetailActivity$$ViewBinder<T extends FuncCompanyDetailActivity>
    extends BaseToolbarActivity$$ViewBinder<T>
{

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Returns this class's InnerUnbinder rather than the base one, so both the base and the
    // subclass fields are bound.
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FuncCompanyDetailActivity>
      extends BaseToolbarActivity$$ViewBinder.InnerUnbinder<T>
  {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The base class binds its own fields and keeps the target before the company-specific views
      // are looked up.
      super(target, finder, source);

      target.mAdViewPager = finder.findRequiredViewAsType(source, R.id.ad_viewPager, "field 'mAdViewPager'", ImageViewPager.class);
      target.mToolbarTitleTv = finder.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'mToolbarTitleTv'", AppCompatTextView.class);
      target.mCollapsingToolbar = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
      target.mDescTv = finder.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
      target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    }
  }
}
