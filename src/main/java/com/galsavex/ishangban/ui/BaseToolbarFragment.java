/*
 * Holds a fragment's toolbar and app bar, which are filled in by id when the fragment's views are
 * bound; it adds no behavior of its own.
 */
package com.galsavex.ishangban.ui;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.galsavex.ishangban.R;

/**
 * Base class for fragment with a {@link Toolbar}.
 *
 */
public abstract class BaseToolbarFragment extends BaseFragment {
    @BindView(R.id.toolbar) protected Toolbar mToolbar;
    @BindView(R.id.app_bar_layout) protected AppBarLayout mAppBarLayout;
}
