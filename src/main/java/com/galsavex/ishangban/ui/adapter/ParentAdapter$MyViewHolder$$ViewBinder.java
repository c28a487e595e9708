/*
 * Binds the checkable name view and the side marker of a ParentAdapter.MyViewHolder; InnerUnbinder
 * does both lookups in its constructor, and unbind only releases the held holder.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class ParentAdapter$MyViewHolder$$ViewBinder<T extends ParentAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ParentAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", AppCompatCheckedTextView.class);
      // The side marker is fetched as a plain View, so any view type with this id is accepted.
      target.mSideView = finder.findRequiredView(source, R.id.side_view, "field 'mSideView'");
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
