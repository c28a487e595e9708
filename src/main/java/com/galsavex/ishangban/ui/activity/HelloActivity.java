/*
 * Supplies R.layout.fragment_restaurant as its layout and adds nothing else to BaseActivity.
 */
package com.galsavex.ishangban.ui.activity;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseActivity;

public class HelloActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_restaurant;
    }

}
