/*
 * Binds the login screen's phone and password inputs, password-visibility box, enter and
 * forgot-password texts, progress bar and the three platform icons onto LoginActivity's fields. It
 * implements ViewBinder directly rather than extending another binder, so only these views are
 * bound. The returned unbinder keeps the target until unbind is called. Each lookup fails with the
 * quoted field name when a view is missing or has a different type.
 */
package com.galsavex.ishangban.ui.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    /**
     * Reference held only so that unbind can clear it.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
      target.mPwdEt = finder.findRequiredViewAsType(source, R.id.pwd_et, "field 'mPwdEt'", EditText.class);
      target.mPwdVisibleCb = finder.findRequiredViewAsType(source, R.id.pwdVisible_cb, "field 'mPwdVisibleCb'", AppCompatCheckBox.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mForgetPwdTv = finder.findRequiredViewAsType(source, R.id.forgetPwd_tv, "field 'mForgetPwdTv'", TextView.class);
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
      target.mLoginSinaIv = finder.findRequiredViewAsType(source, R.id.login_sina_iv, "field 'mLoginSinaIv'", ImageView.class);
      target.mLoginWechatIv = finder.findRequiredViewAsType(source, R.id.login_wechat_iv, "field 'mLoginWechatIv'", ImageView.class);
      target.mLoginQqIv = finder.findRequiredViewAsType(source, R.id.login_qq_iv, "field 'mLoginQqIv'", ImageView.class);
    }

    /**
     * Only the binder's reference is dropped; the view fields on the activity keep their values.
     */
    @Override
    public void unbind() {
      target = null;
    }
  }
}
