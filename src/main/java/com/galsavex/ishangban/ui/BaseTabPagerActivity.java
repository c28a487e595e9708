/*
 * Shows a set of fragments as swipeable pages with a tab strip. onCreate asks the subclass to fill
 * the fragments and titles lists through populateTabs. It then builds a FragmentStatePagerAdapter
 * that reads both lists by position and hands the tab layout and pager to TabPagerBinder.
 */
package com.galsavex.ishangban.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.tabs.TabPagerBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabPagerActivity extends BaseToolbarActivity {

    @BindView(R.id.tabLayout) protected TabLayout mTabLayout;
    @BindView(R.id.viewPager) protected ViewPager mViewPager;

    protected ArrayList<String> titles = new ArrayList<>();
    protected ArrayList<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.lay_tab_pager;
    }

    /**
     * Add one title per fragment, in matching order; getPageTitle indexes titles with the pager
     * position, so a shorter titles list throws IndexOutOfBoundsException.
     */
    protected abstract void populateTabs(List<BaseFragment> fragments, List<String> titles);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Runs before the adapter is set, because getCount reads fragments.size() as soon as the
        // pager has an adapter.
        populateTabs(fragments, titles);
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

            @Override public int getCount() {
                return fragments.size();
            }

            @Override public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Keeps every page alive off screen; with 4 fragments the limit is 4, so all 4 pages are
        // retained while switching tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        new TabPagerBinder(mTabLayout, mViewPager).setupWithPager();
    }
}
