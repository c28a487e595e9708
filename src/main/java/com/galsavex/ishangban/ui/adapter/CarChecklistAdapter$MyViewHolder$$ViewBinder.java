package com.galsavex.ishangban.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.galsavex.ishangban.R;

public class CarChecklistAdapter$MyViewHolder$$ViewBinder<T extends CarChecklistAdapter.MyViewHolder> implements c_2<T> {
  @Override
  public Unbinder a(final a_2 finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarChecklistAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, a_2 finder, Object source) {
      this.target = target;

      // These four ids and view types must stay in step with MyViewHolder's @BindView fields and
      // the item_car_cheklist layout; the fields cannot be private since they are assigned
      // directly.
      target.mDateTv = finder.b(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
      target.mIconIv = finder.b(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
      target.mMoneyTv = finder.b(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mContentTv = finder.b(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    }
  }
}
