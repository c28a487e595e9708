/*
 * Binds HousePublishActivity's form views for Butter Knife. Its bind returns an InnerUnbinder,
 * whose constructor first lets the base toolbar binder bind its views. It then looks up nine views
 * of the publish form by id and stores them in the activity's fields. unbind nulls those nine
 * fields and then hands over to the base unbind. Calling unbind again after the bindings are
 * cleared throws.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseToolbarActivity$$ViewBinder;

/**
 * The base binder binds the toolbar views first, then the form views of activity_house_publish
 * are bound here.
 */
public class HousePublishActivity$$ViewBinder<T extends HousePublishActivity> extends BaseToolbarActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The constructor does all the binding, so creating one of these binds the views and the same
   * object later clears them.
   */
  protected static class InnerUnbinder<T extends HousePublishActivity> extends BaseToolbarActivity$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup is required: if the id is absent or the view is of another type, binding fails
      // at once instead of leaving a null field.
      target.mRegionTv = finder.findRequiredViewAsType(source, R.id.region_tv, "field 'mRegionTv'", TextView.class);
      target.mNameEt = finder.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
      target.mAreaEt = finder.findRequiredViewAsType(source, R.id.area_et, "field 'mAreaEt'", EditText.class);
      target.mMoneyEt = finder.findRequiredViewAsType(source, R.id.money_et, "field 'mMoneyEt'", EditText.class);
      target.mPsEt = finder.findRequiredViewAsType(source, R.id.ps_et, "field 'mPsEt'", EditText.class);
      target.mPhotoLayout = finder.findRequiredViewAsType(source, R.id.photo_layout, "field 'mPhotoLayout'", LinearLayout.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
      HousePublishActivity target = this.target;
      // A second unbind fails loudly instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRegionTv = null;
      target.mNameEt = null;
      target.mAreaEt = null;
      target.mMoneyEt = null;
      target.mPsEt = null;
      target.mPhotoLayout = null;
      target.mRecyclerView = null;
      target.mEnterTv = null;
      target.mProgressBar = null;

      // Own fields are cleared first and the base's cleanup runs last, mirroring the constructor's
      // order of base first.
      super.unbind();
    }
  }
}
