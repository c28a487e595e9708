package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.galsavex.ishangban.R;

public class ChildAdapter$MyViewHolder$$ViewBinder<T extends ChildAdapter.MyViewHolder> implements c_2<T> {
  @Override
  public Unbinder a(final a_2 finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChildAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, a_2 finder, Object source) {
      this.target = target;

      target.mNameTv = finder.b(source, R.id.name_tv, "field 'mNameTv'", AppCompatCheckedTextView.class);
    }
  }
}
