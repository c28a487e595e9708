package com.galsavex.ishangban.ui;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.galsavex.ishangban.R;

/**
 * Base class for activity with a {@link Toolbar}.
 * Just consider this as a practical wrapper for the appcompat {@link ActionBar}.
 *
 */
public abstract class BaseToolbarActivity extends BaseActivity {
    @BindView(R.id.toolbar) protected Toolbar mToolbar;
    @BindView(R.id.app_bar_layout) protected AppBarLayout mAppBarLayout;

    @Override
    protected void setupView(Bundle savedInstanceState) {
        if (null != mToolbar && null != mAppBarLayout) {
            setSupportActionBar(mToolbar);
        }
    }
}
