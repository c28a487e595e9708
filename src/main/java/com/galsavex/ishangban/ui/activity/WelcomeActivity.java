package com.galsavex.ishangban.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.local.PreferencesHelper;
import com.galsavex.ishangban.ui.BaseActivity;
import com.jakewharton.rxbinding.view.RxView;

import top.wefor.circularanim.CircularAnim;

/**
 * The launcher: shows the start guide on the first open, otherwise goes on to the main screen after a
 * short pause.
 */
public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.guide_layout)
    View mGuideLayout;
    @BindView(R.id.start_tv)
    TextView mStartTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected boolean isLoginRequired() {
        return false;
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        PreferencesHelper preferences = App.getInstance().getPreferencesHelper();
        if (preferences.isFirst()) {
            mGuideLayout.setVisibility(View.VISIBLE);
            RxView.clicks(mStartTv).subscribe(WelcomeResultAction.create(this));
        } else {
            mGuideLayout.setVisibility(View.GONE);
            mStartTv.postDelayed(WelcomeRunnable.create(this), 1500);
        }
    }

    /**
     * Leaves the start guide: it is not shown again.
     */
    void showStartGuide(Void v) {
        App.getInstance().getPreferencesHelper().setFirst(false);
        CircularAnim.fullActivity(this, mStartTv)
                .colorOrImageRes(R.color.colorPrimary)
                .go(WelcomeTaskCallback.create(this));
    }

    void initProgressDialog() {
        goToMain();
    }

    void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
