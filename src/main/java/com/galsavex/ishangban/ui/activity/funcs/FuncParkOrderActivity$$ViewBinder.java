/*
 * Binds the park booking screen's three text inputs, its progress bar and its submit button into
 * the activity's fields by resource id. Each lookup throws an exception naming the field if its id
 * is missing from the layout, and the unbinder keeps the target only so that unbind can drop it.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.support.design.widget.TextInputEditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

public class FuncParkOrderActivity$$ViewBinder<T extends FuncParkOrderActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FuncParkOrderActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      target.mNameEt = finder.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", TextInputEditText.class);
      target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", TextInputEditText.class);
      target.mDetailEt = finder.findRequiredViewAsType(source, R.id.detail_et, "field 'mDetailEt'", TextInputEditText.class);
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Only the reference to the target is cleared, and the view fields assigned in the
      // constructor are left as they are.
      target = null;
    }
  }
}
