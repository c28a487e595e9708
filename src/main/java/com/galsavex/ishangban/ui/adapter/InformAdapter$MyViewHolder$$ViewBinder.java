/*
 * Assigns the image, title and date views of an InformAdapter item to the holder's mSdv, mTitleTv
 * and mDateTv fields, and returns an unbinder that nulls them again. The InnerUnbinder
 * constructor, called from bind, performs the three lookups, and unbind can be called once only.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class InformAdapter$MyViewHolder$$ViewBinder<T extends InformAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  @SuppressWarnings("UnusedParameters")
  protected static class InnerUnbinder<T extends InformAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each view is fetched as a required one of the given class, so a view that is missing or of
      // another type fails the bind.
      target.mSdv = finder.findRequiredViewAsType(source, R.id.sdv, "field 'mSdv'", SimpleDraweeView.class);
      target.mTitleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
      target.mDateTv = finder.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    }

    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSdv = null;
      target.mTitleTv = null;
      target.mDateTv = null;

      this.target = null;
    }
  }
}
