/*
 * Binds the name_tv view of a city-picking list activity into its mNameTv field. bind only builds
 * an InnerUnbinder, whose constructor lets the parent binder bind the base list activity's views
 * first and then adds this one lookup.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity$$ViewBinder;

public class CityChangeActivity$$ViewBinder<T extends CityChangeActivity> extends BaseRecyclerViewActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CityChangeActivity> extends BaseRecyclerViewActivity$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      super(target, finder, source);

      // The lookup fails with the field name in its message if the layout has no name_tv view or
      // that view is not a TextView.
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    }
  }
}
