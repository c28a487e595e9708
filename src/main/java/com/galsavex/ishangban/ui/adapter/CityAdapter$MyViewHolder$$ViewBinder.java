/*
 * Assigns the name text view of a city row holder by ID when bind runs, and returns an unbinder
 * holding that holder.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class CityAdapter$MyViewHolder$$ViewBinder<T extends CityAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CityAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // name_tv must be present and be a TextView; otherwise binding fails with an error naming
      // mNameTv.
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Clears the holder reference only.
      target = null;
    }
  }
}
