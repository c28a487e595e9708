/*
 * A two-tab pager of mediator lists, built with arguments 0 and 1. It also creates one
 * ParkApiClient lazily and returns that same instance on every later call.
 */
package com.galsavex.ishangban.ui.activity;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.ui.BaseFragment;
import com.galsavex.ishangban.ui.BaseTabPagerActivity;
import com.galsavex.ishangban.ui.fragment.MediatorListFragment;

import java.util.Arrays;
import java.util.List;

public class RecommendPagerActivity extends BaseTabPagerActivity {
    private ParkApiClient presenter;

    @Override
    protected void populateTabs(List<BaseFragment> fragments, List<String> titles) {
        fragments.add(MediatorListFragment.newInstance(0));
        fragments.add(MediatorListFragment.newInstance(1));
        // Titles pair with fragments by index, so the recommend_type array order must match the
        // order in which the fragments are added.
        titles.addAll(Arrays.asList(getResources().getStringArray(R.array.recommend_type)));
    }

    public ParkApiClient initProgressDialog() {
        if (presenter == null) {
            presenter = new ParkApiClient();
        }
        return presenter;
    }
}
