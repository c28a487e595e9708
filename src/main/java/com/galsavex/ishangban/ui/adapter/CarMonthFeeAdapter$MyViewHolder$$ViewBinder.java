/*
 * Assigns the money and duration text views of a monthly fee row holder when bind runs, and
 * returns an unbinder tied to that holder.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class CarMonthFeeAdapter$MyViewHolder$$ViewBinder<T extends CarMonthFeeAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarMonthFeeAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both views are required. A layout without money_tv or duration_tv, or with either one as
      // another type, stops binding with an error naming the field.
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mDurationTv = finder.findRequiredViewAsType(source, R.id.duration_tv, "field 'mDurationTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Releases the holder reference only; the view fields are left set.
      target = null;
    }
  }
}
