/*
 * Fills a message row holder's view fields. bind returns an InnerUnbinder whose constructor looks
 * up five views by id in the source, casts each to its field's type and stores it on the holder.
 * unbind later clears only that unbinder's reference to the holder.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class MyMessageAdapter$MyViewHolder$$ViewBinder<T extends MyMessageAdapter.MyViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyMessageAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. The quoted field name is what the finder uses to name the field
      // in its error if the id is not found in the source.
      target.mReadIconTv = finder.findRequiredViewAsType(source, R.id.readIcon_tv, "field 'mReadIconTv'", CheckedTextView.class);
      target.mTitleTv = finder.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'mTitleTv'", TextView.class);
      target.mTimeTv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
      target.mContentTv = finder.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
      target.mTextLayout = finder.findRequiredViewAsType(source, R.id.text_layout, "field 'mTextLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // The holder's view fields stay assigned; only this unbinder stops pointing at the holder.
      target = null;
    }
  }
}
