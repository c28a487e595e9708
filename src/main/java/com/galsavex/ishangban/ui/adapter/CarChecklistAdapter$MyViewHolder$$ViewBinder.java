/*
 * Fills the four view fields of a checklist row holder by ID when bind is called, and hands back
 * an unbinder that later releases the holder.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class CarChecklistAdapter$MyViewHolder$$ViewBinder<T extends CarChecklistAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarChecklistAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. A layout missing date_tv, icon_iv, money_tv or content_tv, or
      // holding one of them as another type, makes binding fail here, before the holder is used.
      target.mDateTv = finder.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
      target.mIconIv = finder.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mContentTv = finder.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Clears only the reference to the holder; the four view fields keep their views.
      target = null;
    }
  }
}
