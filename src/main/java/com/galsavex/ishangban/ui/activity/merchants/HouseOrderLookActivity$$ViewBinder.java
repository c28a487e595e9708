/*
 * Binds the five input and status widgets of HouseOrderLookActivity's layout to its fields and
 * clears them again. bind hands off to InnerUnbinder, whose constructor fetches each view by id
 * through the Finder, cast to the field's declared class. unbind nulls the same fields and its
 * target, and it does nothing when called again.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.support.design.widget.TextInputEditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class HouseOrderLookActivity$$ViewBinder<T extends HouseOrderLookActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HouseOrderLookActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each line pairs one layout id with the activity field it fills and that field's declared
      // class.
      target.mDateEt = finder.findRequiredViewAsType(source, R.id.date_et, "field 'mDateEt'", TextInputEditText.class);
      target.mTimeRangeEt = finder.findRequiredViewAsType(source, R.id.timeRange_et, "field 'mTimeRangeEt'", TextInputEditText.class);
      target.mDescEt = finder.findRequiredViewAsType(source, R.id.desc_et, "field 'mDescEt'", TextInputEditText.class);
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeated unbind returns here, because the target was already cleared.
      if (target == null) {
        return;
      }

      target.mDateEt = null;
      target.mTimeRangeEt = null;
      target.mDescEt = null;
      target.mProgressBar = null;
      target.mEnterTv = null;

      this.target = null;
    }
  }
}
