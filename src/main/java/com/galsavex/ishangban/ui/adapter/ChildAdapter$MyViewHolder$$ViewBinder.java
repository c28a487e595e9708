/*
 * Looks up the checkable name text view of a child list row when bind runs, and returns an
 * unbinder for that holder.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class ChildAdapter$MyViewHolder$$ViewBinder<T extends ChildAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChildAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // name_tv must exist and be an AppCompatCheckedTextView, or binding fails with an error
      // naming mNameTv.
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", AppCompatCheckedTextView.class);
    }

    @Override
    public void unbind() {
      // Only the holder reference is cleared.
      target = null;
    }
  }
}
