/*
 * Finds the checked text view in a FoodSpecGridAdapter item and stores it in the holder's
 * mCheckedTextView, returning an unbinder that nulls that field again. bind does nothing beyond
 * building the InnerUnbinder that performs the lookup.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class FoodSpecGridAdapter$MyViewHolder$$ViewBinder<T extends FoodSpecGridAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  @SuppressWarnings("UnusedParameters")
  protected static class InnerUnbinder<T extends FoodSpecGridAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mCheckedTextView = finder.findRequiredViewAsType(source, R.id.checkedTextView, "field 'mCheckedTextView'",
          AppCompatCheckedTextView.class);
    }

    public void unbind() {
      T target = this.target;
      // target is nulled after the first unbind, so calling unbind twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCheckedTextView = null;

      this.target = null;
    }
  }
}
