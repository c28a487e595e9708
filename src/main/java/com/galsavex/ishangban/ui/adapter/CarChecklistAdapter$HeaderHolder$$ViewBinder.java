/*
 * Binds the header holder's month text view for the sticky-header checklist: bind returns an
 * unbinder whose constructor looks the view up at once.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class CarChecklistAdapter$HeaderHolder$$ViewBinder<T extends CarChecklistAdapter.HeaderHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CarChecklistAdapter.HeaderHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if textMouth is absent or is not a TextView, and the quoted
      // field name goes into that error message.
      target.mTextMouth = finder.findRequiredViewAsType(source, R.id.textMouth, "field 'mTextMouth'", TextView.class);
    }

    @Override
    public void unbind() {
      // Only drops the holder reference; mTextMouth stays assigned.
      target = null;
    }
  }
}
