/*
 * Host activity that shows one fragment, supplied by createFragment, in the container of a shared
 * layout.
 */
package com.galsavex.ishangban.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.galsavex.ishangban.R;

public abstract class BaseSingleFragmentActivity extends BaseActivity {
    @BindView(R.id.fragment_container)
    protected FrameLayout mFragmentContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment;
    }

    protected abstract Fragment createFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After re-creation the FragmentManager already holds the restored fragment, so this check
        // stops a second copy being added. commitAllowingStateLoss avoids an exception when state
        // is already saved, but that add may be lost.
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = createFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commitAllowingStateLoss();
        }
    }
}
