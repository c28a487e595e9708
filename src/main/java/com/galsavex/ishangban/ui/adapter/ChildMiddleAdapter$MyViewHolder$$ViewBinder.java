package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.galsavex.ishangban.R;

public class ChildMiddleAdapter$MyViewHolder$$ViewBinder<T extends ChildMiddleAdapter.MyViewHolder> implements c_2<T> {
  @Override
  public Unbinder a(final a_2 finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChildMiddleAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, a_2 finder, Object source) {
      this.target = target;

      // Direct assignment means mNameTv must not be private; its id and AppCompatCheckedTextView
      // type must match the @BindView.
      target.mNameTv = finder.b(source, R.id.name_tv, "field 'mNameTv'", AppCompatCheckedTextView.class);
    }
  }
}
