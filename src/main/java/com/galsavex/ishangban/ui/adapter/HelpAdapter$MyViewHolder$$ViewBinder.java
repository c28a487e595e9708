/*
 * Binds the title check box and the content text view of a HelpAdapter item to the holder's
 * mTitleCb and mContentTv, and returns an unbinder that clears both. The lookups run in the
 * InnerUnbinder constructor that bind creates, so the fields are ready once bind returns.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class HelpAdapter$MyViewHolder$$ViewBinder<T extends HelpAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  @SuppressWarnings("UnusedParameters")
  protected static class InnerUnbinder<T extends HelpAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleCb = finder.findRequiredViewAsType(source, R.id.title_cb, "field 'mTitleCb'", AppCompatCheckBox.class);
      target.mContentTv = finder.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    }

    public void unbind() {
      T target = this.target;
      // After the first unbind target is null, so any second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleCb = null;
      target.mContentTv = null;

      this.target = null;
    }
  }
}
