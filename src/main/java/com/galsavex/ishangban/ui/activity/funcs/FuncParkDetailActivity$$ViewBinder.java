/*
 * Binds the park detail screen's views into the activity's fields. It extends the toolbar base
 * binder, so the base screen's views are bound first and then this screen's eleven views are
 * looked up by resource id and cast to their declared types; bind returns an unbinder whose
 * constructor does all of this work.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.support.design.widget.CollapsingToolbarLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseToolbarActivity$$ViewBinder;
import com.galsavex.ishangban.ui.widget.ImageViewPager;

public class FuncParkDetailActivity$$ViewBinder<T extends FuncParkDetailActivity> extends BaseToolbarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Declares no unbind of its own, so releasing the binding relies on the base unbinder it
   * inherits.
   */
  protected static class InnerUnbinder<T extends FuncParkDetailActivity> extends BaseToolbarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
      // Runs before the lookups below, so the toolbar base fields are in place before this
      // screen's views are assigned.
      super(target, finder, source);

      // Each lookup uses ButterKnife's required variant, which throws an exception naming the
      // quoted field when the id is absent from the inflated layout, instead of leaving the field
      // null.
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mAreaTv = finder.findRequiredViewAsType(source, R.id.area_tv, "field 'mAreaTv'", TextView.class);
      target.mFloorTv = finder.findRequiredViewAsType(source, R.id.floor_tv, "field 'mFloorTv'", TextView.class);
      target.mLocationTv = finder.findRequiredViewAsType(source, R.id.location_tv, "field 'mLocationTv'", TextView.class);
      target.mGalleryfulTv = finder.findRequiredViewAsType(source, R.id.galleryful_tv, "field 'mGalleryfulTv'", TextView.class);
      target.mUnitnum = finder.findRequiredViewAsType(source, R.id.text_unitnum, "field 'mUnitnum'", TextView.class);
      target.mLayerNum = finder.findRequiredViewAsType(source, R.id.text_layernum, "field 'mLayerNum'", TextView.class);
      target.mCollapsingToolbar = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
      target.mImageViewPager = finder.findRequiredViewAsType(source, R.id.ad_viewPager, "field 'mImageViewPager'", ImageViewPager.class);
      target.mTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'mTitle'", TextView.class);
      target.mTextAcreage = finder.findRequiredViewAsType(source, R.id.text_acreage, "field 'mTextAcreage'", TextView.class);
    }
  }
}
