/*
 * Main screen: a view pager holding three fragments, driven by two stacked radio groups that act
 * as the tab bar. Checking a tab swaps the opacity of its two icons and moves the pager. Swiping
 * the pager cross-fades the icons and checks the matching tab, and currentIndex and previousIndex
 * keep the two in step. On creation it builds the pages, wires the listeners and then checks
 * login. Login results are passed on to every fragment. A back press needs a second press within
 * two seconds to close the app's task.
 */
package com.galsavex.ishangban.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.ui.BaseFragment;
import com.galsavex.ishangban.ui.fragment.HomeFragment;
import com.galsavex.ishangban.ui.fragment.MineFragment;
import com.galsavex.ishangban.ui.fragment.MyMessageFragment;
import com.galsavex.ishangban.ui.widget.TabViewPager;
import com.galsavex.ishangban.util.ToastHelper;
import com.galsavex.ishangban.util.UserManager;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    @BindView(R.id.fragment_viewPager)
    TabViewPager mFragmentViewPager;
    @BindView(R.id.tab_rg)
    RadioGroup mTabRg;
    @BindView(R.id.tab_pre_rg)
    RadioGroup mTabPreRg;
    private HomeFragment homeFragment;
    private MyMessageFragment meetingRoomFragment;
    private MineFragment mineFragment;

    private UserManager sessionLoader;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    /**
     * Cancelled in onStart by removing it from mTabRg's message queue; the object comes from
     * MainFinishRunnable.create(this).
     */
    private Runnable pendingRunnable = MainFinishRunnable.create(this);

    /**
     * Last two checked tab indexes; onPageScrolled uses their distance to skip the cross-fade when
     * the jump is longer than one tab.
     */
    private int previousIndex = 0, currentIndex = 0;

    private void checkTab(int currentIndex1) {
        ((RadioButton) mTabRg.getChildAt(currentIndex1)).setChecked(true);
    }

    /**
     * For each tab, the mTabRg child and the mTabPreRg child at the same index are complementary:
     * on selection the old tab's mTabRg child returns to opacity 1 and its twin to 0, and the new
     * tab gets the reverse.
     */
    private void addTabListener(final int index) {
        RadioButton tab = (RadioButton) mTabRg.getChildAt(index);
        tab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    previousIndex = currentIndex;
                    currentIndex = index;
                    mTabRg.getChildAt(previousIndex).setAlpha(1);
                    mTabPreRg.getChildAt(previousIndex).setAlpha(0);
                    mTabRg.getChildAt(currentIndex).setAlpha(0);
                    mTabPreRg.getChildAt(currentIndex).setAlpha(1);
                    // A listener fired from onPageSelected finds the pager already on that page,
                    // so only a real change moves it; false switches without a smooth scroll.
                    if (currentIndex != previousIndex) {
                        mFragmentViewPager.setCurrentItem(currentIndex, false);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Each fragment is asked to reload after the login prompt is dismissed without logging in.
     */
    @Override
    protected void onLoginCanceled() {
        super.onLoginCanceled();
        if (fragments != null) {
            for (BaseFragment fragment : fragments) {
                fragment.onReload();
            }
        }
    }

    /**
     * Now that a token exists, checkLoginState fetches the user; then each fragment retries what
     * it was doing.
     */
    @Override
    protected void onLoginSucceeded() {
        super.onLoginSucceeded();
        checkLoginState();
        if (fragments != null) {
            for (BaseFragment fragment : fragments) {
                fragment.onRetry();
            }
        }
    }

    /**
     * The size check creates the three fragments only once. The offscreen limit equals the page
     * count, so all three stay alive. Listeners are set up before the login check so the tabs
     * respond while loading.
     */
    private void initProgressDialog() {
        if (fragments.size() == 0) {
            homeFragment = new HomeFragment();
            meetingRoomFragment = new MyMessageFragment();
            mineFragment = new MineFragment();
            fragments.add(homeFragment);
            fragments.add(meetingRoomFragment);
            fragments.add(mineFragment);
        }

        mFragmentViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        mFragmentViewPager.setOffscreenPageLimit(fragments.size());

        setupPageListener();
        checkLoginState();
    }

    /**
     * With no stored token it shows the login dialog, unless the stored park id is Long.MAX_VALUE.
     * With a token it fetches the user and shows the loading indicator from start to completion.
     */
    private void checkLoginState() {
        if (TextUtils.isEmpty(App.getInstance().getPreferencesHelper().getToken())) {
            if (App.getInstance().getPreferencesHelper().getParkId() != Long.MAX_VALUE) {
                showLoginDialog();
            }
        } else {
            getSessionLoader().setOnStartListener(new rx.functions.Action0() {
                @Override
                public void call() {
                    showLoading();
                }
            }).setOnCompleteListener(new rx.functions.Action0() {
                @Override
                public void call() {
                    hideLoading();
                }
            }).fetchUser();
        }
    }

    private void setupPageListener() {
        mFragmentViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Cross-fades the normal and highlighted tab icons while swiping between neighbouring pages
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only neighbouring moves fade icons. Example: position 0 with offset 0.3 gives
                // tab 0's mTabRg child alpha 0.3 and its mTabPreRg child 0.7. A jump from tab 0 to
                // tab 2 skips this, so the middle tab does not flicker.
                if (Math.abs(currentIndex - previousIndex) <= 1) {
                    mTabRg.getChildAt(position).setAlpha(positionOffset);
                    mTabPreRg.getChildAt(position).setAlpha(1 - positionOffset);

                    if (mFragmentViewPager.getMoveRight()) {
                        if (position > 0) {
                            mTabRg.getChildAt(position - 1).setAlpha(1 - positionOffset);
                            mTabPreRg.getChildAt(position - 1).setAlpha(positionOffset);
                        }
                    } else {
                        // 2 is the last index of the three tabs, so position + 1 stays inside the
                        // groups.
                        if (position < 2) {
                            mTabRg.getChildAt(position + 1).setAlpha(1 - positionOffset);
                            mTabPreRg.getChildAt(position + 1).setAlpha(positionOffset);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            // Checks the matching radio button, which runs the tab listener and updates the
            // indexes. Then it calls onHidden on the newly selected fragment.
            @Override
            public void onPageSelected(int position) {
                checkTab(position);
                if (fragments != null && fragments.size() > position) {
                    fragments.get(position).onHidden();
                }
            }
        });
        bindTabListeners();
    }

    @Override
    protected void onExtraResult() {
        super.onExtraResult();
        // The size check keeps getCurrentItem from indexing past the list.
        if (fragments != null && mFragmentViewPager != null && fragments.size() > mFragmentViewPager.getCurrentItem()) {
            fragments.get(mFragmentViewPager.getCurrentItem()).onHidden();
        }
    }

    /**
     * One listener per fragment, so both radio groups need at least as many children as there are
     * pages.
     */
    private void bindTabListeners() {
        for (int i = 0; i < fragments.size(); i++) {
            addTabListener(i);
        }
    }

    private boolean exiting = false;

    /**
     * The first press sets exiting, shows a toast and posts a reset after 2000 ms on mTabRg. A
     * second press before the reset calls finishAffinity, which finishes this activity and the
     * ones below it in the task.
     */
    @Override
    public void onBackPressed() {
        if (exiting) {
            finishAffinity();
            return;
        }
        exiting = true;
        (new ToastHelper()).showToast("再按一次则退出爱上班");
        mTabRg.postDelayed(new Runnable() {

            @Override
            public void run() {
                exiting = false;
            }
        }, 2000);
    }

    /**
     * Created on first use, so onDestroy releases it only if a user fetch ever ran.
     */
    private UserManager getSessionLoader() {
        if (sessionLoader == null) {
            sessionLoader = UserManager.getInstance();
        }
        return sessionLoader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initProgressDialog touches the pager and radio groups.
        ButterKnife.bind(this);
        disableHomeButton();
        initProgressDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mTabRg.removeCallbacks(pendingRunnable);
    }

    @Override
    protected void onDestroy() {
        if (sessionLoader != null) {
            sessionLoader.release();
        }
        super.onDestroy();
    }

}
