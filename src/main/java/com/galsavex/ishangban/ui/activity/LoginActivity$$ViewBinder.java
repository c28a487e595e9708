package com.galsavex.ishangban.ui.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.galsavex.ishangban.R;

/**
 * Binds LoginActivity's nine views. There is no base binder, because LoginActivity extends
 * BaseActivity rather than the toolbar activity.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements c_2<T> {
  @Override public Unbinder a(a_2 finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, a_2 finder, Object source) {
      // The target is stored before any lookup so the unbinder can reach it later.
      this.target = target;

      // Each id must match the @BindView id on the LoginActivity field. The string names that
      // field for messages about the lookup.
      target.mPhoneEt = finder.b(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
      target.mPwdEt = finder.b(source, R.id.pwd_et, "field 'mPwdEt'", EditText.class);
      target.mPwdVisibleCb = finder.b(source, R.id.pwdVisible_cb, "field 'mPwdVisibleCb'", AppCompatCheckBox.class);
      target.mEnterTv = finder.b(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mForgetPwdTv = finder.b(source, R.id.forgetPwd_tv, "field 'mForgetPwdTv'", TextView.class);
      target.mProgressBar = finder.b(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
      target.mLoginSinaIv = finder.b(source, R.id.login_sina_iv, "field 'mLoginSinaIv'", ImageView.class);
      target.mLoginWechatIv = finder.b(source, R.id.login_wechat_iv, "field 'mLoginWechatIv'", ImageView.class);
      target.mLoginQqIv = finder.b(source, R.id.login_qq_iv, "field 'mLoginQqIv'", ImageView.class);
    }
  }
}
