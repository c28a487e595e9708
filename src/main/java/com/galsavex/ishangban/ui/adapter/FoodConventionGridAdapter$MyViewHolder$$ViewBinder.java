/*
 * Attaches the checked text view of a FoodConventionGridAdapter item to its holder's field and
 * returns an unbinder that detaches it again. The lookup happens in the InnerUnbinder constructor,
 * so the field is already set when bind returns.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class FoodConventionGridAdapter$MyViewHolder$$ViewBinder<T extends FoodConventionGridAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  @SuppressWarnings("UnusedParameters")
  protected static class InnerUnbinder<T extends FoodConventionGridAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mCheckedTextView = finder.findRequiredViewAsType(source, R.id.checkedTextView, "field 'mCheckedTextView'",
          AppCompatCheckedTextView.class);
    }

    public void unbind() {
      T target = this.target;
      // Clearing target at the end makes unbind one-shot: a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCheckedTextView = null;

      this.target = null;
    }
  }
}
