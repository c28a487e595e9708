/*
 * Connects the name text, phone text and call button image of a HotlineAdapter item to the
 * holder's three fields and returns an unbinder that sets them back to null. bind hands everything
 * to the InnerUnbinder constructor, which does the lookups, and unbind works once before it
 * throws.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class HotlineAdapter$MyViewHolder$$ViewBinder<T extends HotlineAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  @SuppressWarnings("UnusedParameters")
  protected static class InnerUnbinder<T extends HotlineAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
      // All three lookups are required; a view that is missing or of the wrong type stops the bind
      // at that field.
      target.mCallBtnIv = finder.findRequiredViewAsType(source, R.id.callBtn_iv, "field 'mCallBtnIv'", ImageView.class);
    }

    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mNameTv = null;
      target.mPhoneTv = null;
      target.mCallBtnIv = null;

      this.target = null;
    }
  }
}
