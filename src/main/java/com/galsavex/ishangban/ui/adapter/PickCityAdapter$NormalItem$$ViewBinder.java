/*
 * Binds the city name text view of a PickCityAdapter.NormalItem; InnerUnbinder's constructor looks
 * it up, and unbind only clears the stored holder.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class PickCityAdapter$NormalItem$$ViewBinder<T extends PickCityAdapter.NormalItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PickCityAdapter.NormalItem> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The lookup is required, so the row layout must hold a TextView with this id.
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
