/*
 * Fills the notification row holder's image, title and date fields. bind creates an InnerUnbinder,
 * whose constructor finds each view by id in the source, casts it to its field's type and stores
 * it on the holder. unbind only clears the unbinder's reference to the holder.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class NotifyAdapter$MyViewHolder$$ViewBinder<T extends NotifyAdapter.MyViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NotifyAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The image field is typed as SimpleDraweeView, the type NotifyAdapter uses to load images
      // by URI.
      target.mImageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", SimpleDraweeView.class);
      target.mTextTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
      target.mTextDate = finder.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", TextView.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
