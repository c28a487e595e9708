package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.galsavex.ishangban.R;

public class CityAdapter$MyViewHolder$$ViewBinder<T extends CityAdapter.MyViewHolder> implements c_2<T> {
  @Override
  public Unbinder a(final a_2 finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CityAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, a_2 finder, Object source) {
      this.target = target;

      // mNameTv is assigned directly, so it must stay non-private and match the R.id.name_tv view.
      target.mNameTv = finder.b(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    }
  }
}
