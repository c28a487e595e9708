/*
 * Runs the password reset screen. onCreate wires button clicks through RxView. sendSmsCode checks
 * the phone and requests a code; on success, tickCountdown counts down on the send button once a
 * second through postDelayed. submitReset checks that all three fields are filled, and then
 * doReset sends the request. Both requests are kept in the shared subscription field after
 * cancelRequests.
 */
package com.galsavex.ishangban.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.AuthApiClient;
import com.galsavex.ishangban.data.request.LoginRegisterRequest;
import com.galsavex.ishangban.data.request.PhoneVerifyRequest;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.util.FileUtils;

/**
 * 找回密码: phone, SMS code and new password, sent to PUT /resetPassword.
 */
public class RetrievePasswordActivity extends BaseActivity {
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.sms_et)
    EditText mSmsEt;
    @BindView(R.id.sendSms_tv)
    TextView mSendSmsTv;
    @BindView(R.id.pwd_et)
    EditText mPwdEt;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    private AuthApiClient repository = new AuthApiClient();

    /**
     * Seconds left before a new code may be requested; reset to 60 once it reaches 0.
     */
    int countdown = 60;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected boolean isLoginRequired() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each click emits a Void item, which is why sendSmsCode and submitReset take a Void
        // parameter.
        com.jakewharton.rxbinding.view.RxView.clicks(mSendSmsTv).subscribe(this::sendSmsCode);
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(this::submitReset);
    }

    /**
     * The button stays disabled while sending. Success starts the countdown; an error re-enables
     * it at once.
     */
    final void sendSmsCode(Void v) {
        String phone = mPhoneEt.getText().toString();
        // The request is sent only when FileUtils.matchesPattern accepts the phone text; otherwise
        // a snackbar asks for a correct number.
        if (FileUtils.matchesPattern(phone)) {
            mSendSmsTv.setEnabled(false);
            mSendSmsTv.setText("正在发送...");
            PhoneVerifyRequest verifyRequest = new PhoneVerifyRequest();
            verifyRequest.setPhone(phone);
            // Called before subscription is reassigned, so the request the field held earlier is
            // not just dropped.
            cancelRequests();
            subscription = repository.requestPhoneVerify(verifyRequest).subscribe(new BaseSubscriber<Void>() {

                @Override
                public void onResult(Void aVoid) {
                    showSnackbar("验证码发送成功");
                    // The first tick runs one second later and shows 60s.
                    mSendSmsTv.postDelayed(RetrievePasswordActivity.this::tickCountdown, 1000);
                }

                // Left empty so that the end of this request does not touch the button, which the
                // countdown or showError handles.
                @Override
                public void hideLoading() {

                }

                @Override
                public void showError(int code, String message) {
                    super.showError(code, message);
                    mSendSmsTv.setEnabled(true);
                    mSendSmsTv.setText("获取验证码");
                }
            });
        } else {
            showSnackbar("请输入正确的手机号码");
        }
    }

    /**
     * Shows the seconds left once a second; at 0 the button is enabled again.
     */
    final void tickCountdown() {
        // Traced from 60: the ticks show 60s down to 1s, one per second, and leave countdown at 0.
        // The next tick, about 61 seconds after success, enables the button again and restores 60
        // for the next request.
        if (countdown <= 0) {
            mSendSmsTv.setEnabled(true);
            mSendSmsTv.setText("重新获取验证码");
            countdown = 60;
        } else if (!isFinishing()) {
            mSendSmsTv.setText("重新获取 " + countdown-- + "s");
            mSendSmsTv.postDelayed(this::tickCountdown, 1000);
        }
    }

    final void submitReset(Void v) {
        // Stops at the first blank field, so only that field's hint is shown.
        if (checkFilled(mPhoneEt) && checkFilled(mSmsEt) && checkFilled(mPwdEt)) {
            doReset();
        }
    }

    private boolean checkFilled(EditText et) {
        // Trims first, so a field holding only spaces counts as blank; the field's own hint
        // becomes the message.
        if (et.getText().toString().trim().equals("")) {
            showSnackbar(et.getHint());
            return false;
        }
        return true;
    }

    private void doReset() {
        // The values are read here, before the animation starts, so edits made while it runs are
        // not sent.
        final LoginRegisterRequest request = new LoginRegisterRequest();
        request.setPhone(mPhoneEt.getText().toString());
        request.setVerify(mSmsEt.getText().toString());
        request.setPassword(mPwdEt.getText().toString());

        top.wefor.circularanim.CircularAnim.hide(mEnterTv).go(new top.wefor.circularanim.CircularAnim.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                mProgressBar.setVisibility(View.VISIBLE);
                // Runs only after the hide animation ends, with the progress bar shown in place of
                // the button.
                cancelRequests();

                subscription = repository.resetPassword(request).subscribe(new BaseSubscriber<Void>() {

                    @Override
                    public void onResult(Void aVoid) {
                        App.showToast("密码重置成功，请重新登录");
                        setResult(RESULT_OK);
                        finish();
                    }

                    // Shows the button again and hides the progress bar, so the form can be
                    // submitted once more.
                    @Override
                    public void hideLoading() {
                        top.wefor.circularanim.CircularAnim.show(mEnterTv).go();
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
            }
        });
    }
}
