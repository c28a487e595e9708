/*
 * Phone-binding screen that reacts to two clicks: tapping send-SMS enables the enter button and
 * disables itself, and tapping enter shows a snackbar. RxView click streams are routed to the two
 * Void-taking methods by method reference.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseActivity;

/**
 * 绑定手机号码
 */
public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.sendSms_tv)
    TextView mSendSmsTv;

    @BindView(R.id.enter_tv)
    TextView mEnterTv;

    /**
     * Takes Void because RxView.clicks emits Void, which lets it serve directly as the click
     * action.
     */
    void showHelloToast(Void v) {
        showSnackbar("Hello World");
    }

    /**
     * Swaps which button is active: enter becomes usable and send-SMS is disabled, so it stops
     * producing clicks.
     */
    final void updateButtons(Void avoid) {
        mEnterTv.setEnabled(true);
        mSendSmsTv.setEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.jakewharton.rxbinding.view.RxView.clicks(mSendSmsTv).subscribe(this::updateButtons);
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(this::showHelloToast);
    }
}
