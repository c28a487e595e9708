/*
 * Shows the about screen from activity_about_us and binds its logo view with ButterKnife once the
 * base class has run its creation step.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.logo_sdv)
    SimpleDraweeView mLogoSdv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so any layout the base sets up from getLayoutId is already in
        // place when views are looked up.
        ButterKnife.bind(this);

    }
}
