/*
 * Binds the eight views of the registration screen onto the activity's fields. The unbinder
 * returned by bind finds them in its constructor and keeps the target only until unbind is called.
 */
package com.galsavex.ishangban.ui.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

public class RegisterActivity$$ViewBinder<T extends com.galsavex.ishangban.ui.activity.RegisterActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.galsavex.ishangban.ui.activity.RegisterActivity> implements Unbinder  {
    protected T target;

    /**
     * Every lookup is required, so a missing id or a wrong view type in the layout fails during
     * binding and not later when the field is used. Assignments happen in the constructor, so all
     * fields are set before bind returns.
     */
    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      target.mPwdEt = finder.findRequiredViewAsType(source, R.id.pwd_et, "field 'mPwdEt'", EditText.class);
      target.mPwdVisibleCb = finder.findRequiredViewAsType(source, R.id.pwdVisible_cb, "field 'mPwdVisibleCb'", AppCompatCheckBox.class);
      target.mSmsEt = finder.findRequiredViewAsType(source, R.id.sms_et, "field 'mSmsEt'", EditText.class);
      target.mSendSmsTv = finder.findRequiredViewAsType(source, R.id.sendSms_tv, "field 'mSendSmsTv'", TextView.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mAgreementTv = finder.findRequiredViewAsType(source, R.id.agreement_tv, "field 'mAgreementTv'", TextView.class);
      target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }

    /**
     * Clears only the unbinder's reference to the activity; the activity's view fields keep their
     * values.
     */
    @Override
    public void unbind() {
      target = null;
    }
  }
}
