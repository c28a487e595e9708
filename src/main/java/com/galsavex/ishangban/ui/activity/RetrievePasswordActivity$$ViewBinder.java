/*
 * Binds the reset screen's views to the activity's fields and clears them again for ButterKnife.
 * bind creates an InnerUnbinder, whose constructor looks up each view by id and assigns it to its
 * field. unbind nulls those same fields and then the target, so calling it a second time throws.
 */
package com.galsavex.ishangban.ui.activity;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

/**
 * Binds the six views of the password reset screen by id.
 */
public class RetrievePasswordActivity$$ViewBinder<T extends RetrievePasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RetrievePasswordActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup requires a view of the given type to exist; the quoted field name appears in
      // the error that is raised when it does not.
      target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
      target.mSmsEt = finder.findRequiredViewAsType(source, R.id.sms_et, "field 'mSmsEt'", EditText.class);
      target.mSendSmsTv = finder.findRequiredViewAsType(source, R.id.sendSms_tv, "field 'mSendSmsTv'", TextView.class);
      target.mPwdEt = finder.findRequiredViewAsType(source, R.id.pwd_et, "field 'mPwdEt'", EditText.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, because the fields were cleared by the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mPhoneEt = null;
      target.mSmsEt = null;
      target.mSendSmsTv = null;
      target.mPwdEt = null;
      target.mEnterTv = null;
      target.mProgressBar = null;

      this.target = null;
    }
  }
}
