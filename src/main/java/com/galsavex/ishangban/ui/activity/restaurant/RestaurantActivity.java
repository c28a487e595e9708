/*
 * Hosts the canteen screen: a ViewPager of RestaurantFragment, OrderListFragment and
 * RestaurantMineFragment tied to a TabLayout. onCreate loads the canteen id stored in preferences,
 * or, when none is stored, opens RestaurantSelectActivity with request 444 and loads the stored id
 * once that returns OK. loadCanteen sends a promotions request and a details request, whose
 * replies can land in either order and are linked through the activiEntity and canteen fields. An
 * IdBox on RxBus switches to another canteen and saves its id. The static needRefresh flag makes
 * onResume refresh the fragments again.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.ActiviEntity;
import com.galsavex.ishangban.data.entity.CanteenEntity;
import com.galsavex.ishangban.data.entity.RestaurantEntity;
import com.galsavex.ishangban.events.IdBox;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.tabs.TabPagerBinder;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.ui.BaseFragment;
import com.galsavex.ishangban.ui.fragment.OrderListFragment;
import com.galsavex.ishangban.ui.fragment.RestaurantFragment;
import com.galsavex.ishangban.ui.fragment.RestaurantMineFragment;

import rx.Subscription;

import java.util.ArrayList;

public class RestaurantActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;

    /**
     * Package-visible because RestaurantActivity$3 calls showDiscounts on it.
     */
    RestaurantFragment restaurantFragment;
    private OrderListFragment orderListFragment;
    private RestaurantMineFragment mineFragment;
    private ArrayList<BaseFragment> fragments;

    /**
     * Also used by RestaurantActivity$3 to claim coupons.
     */
    LifeApiClient repository = new LifeApiClient();

    /**
     * Id of the canteen on screen, reused by the refresh in onResume.
     */
    private long restaurantId;
    private Subscription canteenSubscription;
    /**
     * Static, so a single flag is shared by every instance. loadCanteen and onResume both clear
     * it.
     */
    static boolean needRefresh;
    public ActiviEntity activiEntity;
    public CanteenEntity canteen;

    /**
     * Forwards the start coordinates to the restaurant page's ball animation.
     */
    public void notifyFragment(int startX,int startY){
        restaurantFragment.dropBallAnimation(startX,startY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_restaurant;
    }

    @Override
    protected void onExtraResult() {
        super.onExtraResult();
        // Checks the bounds before calling onHidden on the current page.
        if (fragments != null && mViewPager != null && fragments.size() > mViewPager.getCurrentItem()) {
            fragments.get(mViewPager.getCurrentItem()).onHidden();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 444 matches the request made in onCreate. Any other outcome leaves the screen without a
        // loaded canteen.
        if (requestCode == 444 && resultCode == RESULT_OK) {
            loadCanteen(restaurantId = App.getInstance().getPreferencesHelper().getCanteenId());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RestaurantEntity restaurant = (RestaurantEntity) getIntent().getSerializableExtra("restaurant_entity");
        if (restaurant != null) {
            showSnackbar("I got the new Restaurant");
            // A stored canteen id replaces this value further down.
            restaurantId = restaurant.getId();
        }

        if (fragments == null) {
            fragments = new ArrayList<>();

            restaurantFragment = new RestaurantFragment();
            orderListFragment = new OrderListFragment();
            mineFragment = new RestaurantMineFragment();
            // A recreated activity gets back the pages that the fragment manager restored, which
            // the pager shows instead of new ones.
            for (Fragment page : getSupportFragmentManager().getFragments()) {
                if (page instanceof RestaurantFragment) {
                    restaurantFragment = (RestaurantFragment) page;
                } else if (page instanceof OrderListFragment) {
                    orderListFragment = (OrderListFragment) page;
                } else if (page instanceof RestaurantMineFragment) {
                    mineFragment = (RestaurantMineFragment) page;
                }
            }

            // This order fixes the page indexes that the pager, onPageSelected and onExtraResult
            // use: 0 is the restaurant page, 1 the order list, 2 the mine page.
            fragments.add(restaurantFragment);
            fragments.add(orderListFragment);
            fragments.add(mineFragment);
        }

        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // A limit equal to the page count keeps all three pages created while the user swipes.
        mViewPager.setOffscreenPageLimit(fragments.size());

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected page receives onHidden, and every other page receives onVisible.
                if (fragments != null && fragments.size() > position) {
                    fragments.get(position).onHidden();
                    for (int i = 0; i < fragments.size(); i++) {
                        if (i != position) {
                            fragments.get(i).onVisible();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        TabPagerBinder tabPagerBinder = new TabPagerBinder(mTabLayout, mViewPager);
        // Links the tab strip and the pager so that each follows the other.
        tabPagerBinder.bindPageChanges();

        long id = App.getInstance().getPreferencesHelper().getCanteenId();
        // Long.MAX_VALUE is treated as "no canteen stored".
        if (id != Long.MAX_VALUE) {
            restaurantId = id;
            loadCanteen(id);
        } else {
            Intent intent = new Intent(this, RestaurantSelectActivity.class);
            startActivityForResult(intent, 444);
        }
    }

    private void loadCanteen(final long canteenId) {
        // Stored in the subscription field inherited from BaseActivity.
        subscription = repository.getCanteenActivity(canteenId)
                .subscribe(new RestaurantActivity$3(this, canteenId));

        canteenSubscription = repository.getCanteen(canteenId)
                .subscribe(new BaseSubscriber<CanteenEntity>() {
                    @Override
                    public void onResult(CanteenEntity canteenEntity) {
                        // If the promotion reply came first, activiEntity is already set and gets
                        // attached here.
                        canteen = canteenEntity;
                        if (activiEntity != null) {
                            canteen.setActiviEntity(activiEntity);
                        }
                        restaurantFragment.bindCanteen(canteenEntity);
                        mineFragment.setResPhoneText(canteenEntity.getPhone());
                    }

                    @Override
                    public void hideLoading() {

                    }
                });

        // Clears the flag and asks the restaurant page to refresh for the new id.
        needRefresh = false;
        restaurantFragment.refreshFragmentsDelayed(canteenId);
    }

    void onCanteenSelected(IdBox idBox) {
        long canteenId = idBox.value;
        loadCanteen(restaurantId = canteenId);
        // Persisting the id lets later launches and onActivityResult load the same canteen.
        App.getInstance().getPreferencesHelper().setCanteenId(canteenId);
    }

    /**
     * Subscribes in a field initializer, so IdBox events are observed from construction on, before
     * onCreate runs, until onDestroy unsubscribes.
     */
    Subscription eventSubscription = RxBus.getInstance()
            .observe(IdBox.class)
            .subscribe(idBox -> onCanteenSelected(idBox));


    @Override protected void onResume() {
        super.onResume();
        // Refreshes only when the flag is set, and then clears it.
        if (needRefresh) {
            restaurantFragment.refreshFragmentsDelayed(restaurantId);
            needRefresh = false;
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Stops the RxBus listener and the canteen-details request.
        if (!eventSubscription.isUnsubscribed()) {
            eventSubscription.unsubscribe();
        }
        if (canteenSubscription != null) {
            canteenSubscription.unsubscribe();
        }
    }
}
