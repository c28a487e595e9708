package com.galsavex.ishangban.ui.activity.funcs;

import android.support.design.widget.TextInputEditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

/**
 * Standalone binder. FuncParkOrderActivity extends BaseActivity, so no parent binder runs.
 */
public class FuncParkOrderActivity$$ViewBinder<T extends FuncParkOrderActivity> implements butterknife.a.c_2<T> {
  @Override
  public Unbinder a(butterknife.a.a_2 finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FuncParkOrderActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.a.a_2 finder, Object source) {
      this.target = target;

      target.mNameEt = finder.b(source, R.id.name_et, "field 'mNameEt'", TextInputEditText.class);
      target.mPhoneEt = finder.b(source, R.id.phone_et, "field 'mPhoneEt'", TextInputEditText.class);
      target.mDetailEt = finder.b(source, R.id.detail_et, "field 'mDetailEt'", TextInputEditText.class);
      target.mProgressBar = finder.b(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
      target.mEnterTv = finder.b(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
    }
  }
}
