/*
 * Signs the user in by phone and password, or starts a third-party login through ShareHelper for
 * Weibo, WeChat or QQ. onCreate subscribes the checkbox and click handlers. The enter click checks
 * the inputs, shows the progress bar and hides the button with a circular animation before calling
 * login. On success login posts FlagHolder.of(false) on RxBus, sets RESULT_OK and finishes behind
 * a full-screen animation. A successful registration (request 1345) ends this screen with
 * RESULT_OK too.
 */
package com.galsavex.ishangban.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.AuthApiClient;
import com.galsavex.ishangban.data.entity.UserEntity;
import com.galsavex.ishangban.data.request.LoginRegisterRequest;
import com.galsavex.ishangban.events.FlagHolder;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.share.ShareCallback;
import com.galsavex.ishangban.share.ShareHelper;
import com.galsavex.ishangban.ui.BaseActivity;

import java.util.HashMap;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.phone_et) EditText mPhoneEt;
    @BindView(R.id.pwd_et) EditText mPwdEt;
    @BindView(R.id.pwdVisible_cb) AppCompatCheckBox mPwdVisibleCb;
    @BindView(R.id.enter_tv) TextView mEnterTv;
    @BindView(R.id.forgetPwd_tv) TextView mForgetPwdTv;
    @BindView(R.id.progressBar) ProgressBar mProgressBar;
    @BindView(R.id.login_sina_iv) ImageView mLoginSinaIv;
    @BindView(R.id.login_wechat_iv) ImageView mLoginWechatIv;
    @BindView(R.id.login_qq_iv) ImageView mLoginQqIv;
    /**
     * Last values read from the inputs when enter was pressed.
     */
    private String phone;
    private String password;

    void login(LoginRegisterRequest data) {
        // Cancelling first keeps at most one login request in subscription.
        cancelRequests();
        subscription = new AuthApiClient().login(data)
            .subscribe(new BaseSubscriber<UserEntity>() {
                @Override public void onResult(UserEntity userEntity) {
                    RxBus.getInstance().post(FlagHolder.of(false));
                    // The result is set before the animation, so it is already in place when
                    // finish runs.
                    activity.setResult(RESULT_OK);
                    top.wefor.circularanim.CircularAnim.fullActivity(activity, mEnterTv)
                        .colorOrImageRes(R.color.colorPrimary)
                        .go(this::closeActivity);
                }

                final void closeActivity() {
                    activity.finish();
                }

                // Restores the enter button and hides the progress bar shown by onEnterClick.
                @Override public void hideLoading() {
                    top.wefor.circularanim.CircularAnim.show(mEnterTv).go();
                    mProgressBar.setVisibility(View.GONE);
                }
            });
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override protected boolean isLoginRequired() {
        return false;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1345 is the code used for the register screen, so a completed registration counts as
        // signed in.
        if (requestCode == 1345 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // RxBinding's checkedChanges emits the current state on subscribe, so the password input
        // type is set once at startup as well as on each toggle.
        com.jakewharton.rxbinding.widget.RxCompoundButton.checkedChanges(mPwdVisibleCb)
            .subscribe(this::togglePasswordVisibility);
        com.jakewharton.rxbinding.view.RxView.clicks(mForgetPwdTv)
            .subscribe(this::onForgetPwdClick);
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv)
            .subscribe(this::onEnterClick);
        com.jakewharton.rxbinding.view.RxView.clicks(mLoginSinaIv)
            .subscribe(this::onSinaClick);
        com.jakewharton.rxbinding.view.RxView.clicks(mLoginWechatIv)
            .subscribe(this::onWechatClick);
        com.jakewharton.rxbinding.view.RxView.clicks(mLoginQqIv)
            .subscribe(this::onQqClick);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.login, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_register) {
            navigateForResult(RegisterActivity.class, 1345);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // With the box checked the password is shown as plain text, otherwise it is masked
    void togglePasswordVisibility(Boolean data) {
        // Changing the input type moves the cursor, so the selection end is saved here and
        // restored afterwards.
        int cursorPosition = mPwdEt.getSelectionEnd();
        if (data) {
            mPwdEt.setInputType(
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mPwdEt.setInputType(
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        mPwdEt.setSelection(cursorPosition);
    }

    private void loginWithPlatform(String platformName) {
        ShareHelper shareHelper = new ShareHelper(this);
        shareHelper.setPlatformName(platformName);
        shareHelper.setListener(new ShareCallback() {
            // The result is only logged; nothing here calls login, sets a result or closes the
            // screen.
            @Override public boolean onResult(String message, HashMap<String, Object> data) {
                com.orhanobut.logger.Logger.i(message);
                return true;
            }
        });

        shareHelper.login(this);
    }

    void onQqClick(Void aVoid) {
        loginWithPlatform(QQ.NAME);
    }

    final void onWechatClick(Void aVoid) {
        loginWithPlatform(Wechat.NAME);
    }

    final void onSinaClick(Void aVoid) {
        loginWithPlatform(SinaWeibo.NAME);
    }

    final void onEnterClick(Void aVoid) {
        // 提交
        phone = mPhoneEt.getText().toString();
        password = mPwdEt.getText().toString();

        // Either field empty shows a snackbar and sends no request, e.g. a phone number with a
        // blank password.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            showSnackbar("手机号或密码不能为空");
        } else {
            LoginRegisterRequest data = new LoginRegisterRequest();
            data.setPhone(phone);
            data.setPassword(password);
            mProgressBar.setVisibility(View.VISIBLE);
            // login runs only after the hide animation ends, using the request built above.
            top.wefor.circularanim.CircularAnim.hide(mEnterTv).go(() -> login(data));
        }
    }

    final void onForgetPwdClick(Void aVoid) {
        navigateTo(RetrievePasswordActivity.class);
    }
}
