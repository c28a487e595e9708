package com.galsavex.ishangban.ui.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

/**
 * Binds the eight views of the registration screen by id.
 */
public class RegisterActivity$$ViewBinder<T extends com.galsavex.ishangban.ui.activity.RegisterActivity> implements butterknife.a.c_2<T> {
  @Override public Unbinder a(butterknife.a.a_2 finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.galsavex.ishangban.ui.activity.RegisterActivity> implements Unbinder  {
    protected T target;

    /**
     * All fields are assigned in the constructor; mPwdVisibleCb, mSendSmsTv and mEnterTv must be
     * bound before onCreate attaches listeners to them.
     */
    protected InnerUnbinder(T target, butterknife.a.a_2 finder, Object source) {
      this.target = target;

      target.mPwdEt = finder.b(source, R.id.pwd_et, "field 'mPwdEt'", EditText.class);
      target.mPwdVisibleCb = finder.b(source, R.id.pwdVisible_cb, "field 'mPwdVisibleCb'", AppCompatCheckBox.class);
      target.mSmsEt = finder.b(source, R.id.sms_et, "field 'mSmsEt'", EditText.class);
      target.mSendSmsTv = finder.b(source, R.id.sendSms_tv, "field 'mSendSmsTv'", TextView.class);
      target.mEnterTv = finder.b(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mAgreementTv = finder.b(source, R.id.agreement_tv, "field 'mAgreementTv'", TextView.class);
      target.mPhoneEt = finder.b(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
      target.mProgressBar = finder.b(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }
  }
}
