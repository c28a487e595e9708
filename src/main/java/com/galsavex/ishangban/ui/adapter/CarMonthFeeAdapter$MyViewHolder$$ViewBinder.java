package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.galsavex.ishangban.R;

public class CarMonthFeeAdapter$MyViewHolder$$ViewBinder<T extends CarMonthFeeAdapter.MyViewHolder> implements c_2<T> {
  @Override
  public Unbinder a(final a_2 finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarMonthFeeAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, a_2 finder, Object source) {
      this.target = target;

      // Both fields are assigned directly, so they must stay non-private and match the ids and
      // types on CarMonthFeeAdapter.MyViewHolder.
      target.mMoneyTv = finder.b(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mDurationTv = finder.b(source, R.id.duration_tv, "field 'mDurationTv'", TextView.class);
    }
  }
}
