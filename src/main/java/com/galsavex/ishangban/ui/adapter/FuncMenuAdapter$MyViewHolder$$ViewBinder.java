/*
 * Wires the image view and the checked text view of a FuncMenuAdapter item into the holder's mSdv
 * and mTv fields, and returns an unbinder that sets both back to null. The lookups run in the
 * InnerUnbinder constructor, which bind calls directly.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class FuncMenuAdapter$MyViewHolder$$ViewBinder<T extends FuncMenuAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  @SuppressWarnings("UnusedParameters")
  protected static class InnerUnbinder<T extends FuncMenuAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required ones; a view that is missing or of another type makes the bind
      // fail.
      target.mSdv = finder.findRequiredViewAsType(source, R.id.sdv, "field 'mSdv'", SimpleDraweeView.class);
      target.mTv = finder.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", AppCompatCheckedTextView.class);
    }

    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSdv = null;
      target.mTv = null;

      this.target = null;
    }
  }
}
