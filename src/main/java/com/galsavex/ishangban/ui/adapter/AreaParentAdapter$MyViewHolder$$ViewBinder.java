/*
 * Connects AreaParentAdapter.MyViewHolder to its checkable name text and its side indicator.
 * InnerUnbinder's constructor resolves both ids in source and stores them on the holder, where the
 * adapter toggles the check and the side view's visibility together.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class AreaParentAdapter$MyViewHolder$$ViewBinder<T extends AreaParentAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AreaParentAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The type is AppCompatCheckedTextView because the adapter calls setChecked on this view.
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", AppCompatCheckedTextView.class);
      // mSideView is declared as plain View, so no class argument is passed here.
      target.mSideView = finder.findRequiredView(source, R.id.side_view, "field 'mSideView'");
    }

    @Override
    public void unbind() {
      // Clears only this reference; mNameTv and mSideView stay assigned.
      target = null;
    }
  }
}
