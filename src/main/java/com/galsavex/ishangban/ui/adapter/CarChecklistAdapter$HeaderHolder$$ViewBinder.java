package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.galsavex.ishangban.R;

public class CarChecklistAdapter$HeaderHolder$$ViewBinder<T extends CarChecklistAdapter.HeaderHolder> implements c_2<T> {
  @Override
  public Unbinder a(final a_2 finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarChecklistAdapter.HeaderHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, a_2 finder, Object source) {
      this.target = target;

      // The field is assigned directly here, so mTextMouth must not be private; its id and type
      // must match the @BindView on HeaderHolder.
      target.mTextMouth = finder.b(source, R.id.textMouth, "field 'mTextMouth'", TextView.class);
    }
  }
}
