/*
 * Registers a user with phone, password and SMS code. The send button checks the phone format,
 * requests a code, then runs a 60-second countdown by reposting tickCountdown on the button every
 * second. The enter button checks that no field is blank, hides itself with a circular animation
 * and calls register. On success it posts FlagHolder.of(false) on RxBus, sets RESULT_OK and shows
 * a message. Both requests share the one subscription, so starting one cancels the other.
 */
package com.galsavex.ishangban.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.AuthApiClient;
import com.galsavex.ishangban.data.entity.UserEntity;
import com.galsavex.ishangban.data.request.LoginRegisterRequest;
import com.galsavex.ishangban.data.request.PhoneVerifyRequest;
import com.galsavex.ishangban.events.FlagHolder;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.util.DialogUtils;
import com.galsavex.ishangban.util.FileUtils;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.pwd_et)
    EditText mPwdEt;
    @BindView(R.id.pwdVisible_cb)
    AppCompatCheckBox mPwdVisibleCb;
    @BindView(R.id.sms_et)
    EditText mSmsEt;
    @BindView(R.id.sendSms_tv)
    TextView mSendSmsTv;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;
    @BindView(R.id.agreement_tv)
    TextView mAgreementTv;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    private String phone;
    private String password;

    private AuthApiClient repository = new AuthApiClient();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected boolean isLoginRequired() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subscribed after super.onCreate so the bound views exist. checkedChanges emits the
        // current state at once, so the input type is set on start.
        com.jakewharton.rxbinding.widget.RxCompoundButton.checkedChanges(mPwdVisibleCb).subscribe(this::togglePasswordVisible);
        com.jakewharton.rxbinding.view.RxView.clicks(mSendSmsTv).subscribe(this::sendSmsCode);
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(this::submitRegister);
    }

    /**
     * The cursor position is saved first and restored after the input type changes.
     */
    void togglePasswordVisible(Boolean isVisible) {
        int pos = mPwdEt.getSelectionEnd();
        if (isVisible) {
            // without a text class the password variation has no effect, so the text is shown
            mPwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            // Text class plus the password variation masks the text.
            mPwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        mPwdEt.setSelection(pos);
    }

    /**
     * Short-circuits, so only the first blank field shows its hint in the snackbar.
     */
    void submitRegister(Void v) {
        if (!isFieldEmpty(mPhoneEt) && !isFieldEmpty(mPwdEt) && !isFieldEmpty(mSmsEt)) {
            doRegister();
        }
    }

    /**
     * Whitespace-only input counts as empty, and the field's hint becomes the snackbar message.
     */
    private boolean isFieldEmpty(final EditText et) {
        if (et.getText().toString().trim().equals("")) {
            showSnackbar(et.getHint());
            return true;
        }
        return false;
    }

    /**
     * hideLoading is empty, so after a successful send the button stays disabled until the
     * countdown ends. An error re-enables it at once.
     */
    final void sendSmsCode(Void v) {
        phone = mPhoneEt.getText().toString();
        if (FileUtils.matchesPattern(phone)) {
            mSendSmsTv.setEnabled(false);
            mSendSmsTv.setText("正在发送...");
            PhoneVerifyRequest verifyRequest = new PhoneVerifyRequest();
            verifyRequest.setPhone(phone);
            cancelRequests();
            subscription = repository.requestPhoneVerify(verifyRequest).subscribe(new BaseSubscriber<Void>() {

                @Override
                public void onResult(Void aVoid) {
                    RegisterActivity.this.showSnackbar("验证码发送成功");
                    RegisterActivity.this.initProgressDialog();
                }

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
        }else{
            showSnackbar("请输入正确的手机号码");
        }
    }

    /**
     * Seconds left, shared across ticks and reset to 60 only when the countdown ends.
     */
    int countdown = 60;

    /**
     * Schedules a single tick one second later on the button's handler; tickCountdown calls this
     * again to keep the countdown going.
     */
    private void initProgressDialog() {
        mSendSmsTv.postDelayed(this::tickCountdown, 1000);
    }

    /**
     * Field values are read when the method runs, before the animation starts. The request is sent
     * only after the hide animation ends.
     */
    private void doRegister() {
        final LoginRegisterRequest registerRequest = new LoginRegisterRequest();

        phone = mPhoneEt.getText().toString();
        password = mPwdEt.getText().toString();
        String code = mSmsEt.getText().toString();

        registerRequest.setPhone(phone);
        registerRequest.setPassword(password);
        registerRequest.setVerify(code);

        top.wefor.circularanim.CircularAnim.hide(mEnterTv).go(new top.wefor.circularanim.CircularAnim.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                mProgressBar.setVisibility(View.VISIBLE);
                cancelRequests();

                subscription = repository.register(registerRequest).subscribe(new BaseSubscriber<UserEntity>() {

                    @Override
                    public void onResult(UserEntity user) {
                        RxBus.getInstance().post(FlagHolder.of(false));
                        RegisterActivity.this.setResult(RESULT_OK);
                        DialogUtils.showMessage(RegisterActivity.this, "恭喜您，注册成功");
                    }

                    @Override
                    public void hideLoading() {
                        top.wefor.circularanim.CircularAnim.show(mEnterTv).go();
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Postfix decrement shows the value and then lowers it. The first tick shows 60s, the sixtieth
     * shows 1s and leaves 0, and the next tick re-enables the button. Once the activity is
     * finishing, no further tick is posted and the count is not reset.
     */
    final void tickCountdown() {
        if (countdown <= 0) {
            mSendSmsTv.setEnabled(true);
            mSendSmsTv.setText("重新获取验证码");
            countdown = 60;
        } else if (!isFinishing()) {
            mSendSmsTv.setText("重新获取 " + countdown-- + "s");
            initProgressDialog();
        }
    }
}
