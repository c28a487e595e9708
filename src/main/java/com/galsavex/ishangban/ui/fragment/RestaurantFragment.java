/*
 * Runs a restaurant screen with a collapsing banner of canteen details, a ViewPager holding a food
 * page and a comment page, and a cart shown both in a bottom bar and in a sliding-up panel.
 * onCreateView binds the views, and onViewCreated wires the toolbar, pager, tabs and click
 * streams, subscribes to OrderFoodBox events on RxBus, and posts initMeasurements to run after
 * layout. Each food event updates orderFoods, which the panel adapter shares, and
 * refreshCartTotals then recomputes the count and the totalPrice that submitOrder sends.
 * submitOrder compares the server's returned foods with the local list by position, then either
 * shows a toast about shortages or opens the order preview. Callers fill the header through
 * bindCanteen and showDiscounts; refreshFragmentsDelayed empties the cart and reloads both pages.
 */
package com.galsavex.ishangban.ui.fragment;

import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.CanteenEntity;
import com.galsavex.ishangban.data.entity.DiscountEntity;
import com.galsavex.ishangban.data.entity.OrderEntity;
import com.galsavex.ishangban.data.entity.OrderFoodEntity;
import com.galsavex.ishangban.data.entity.RestaurantEntity;
import com.galsavex.ishangban.events.OrderFoodBox;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseToolbarFragment;
import com.galsavex.ishangban.ui.activity.restaurant.OrderPreviewActivity;
import com.galsavex.ishangban.ui.activity.restaurant.RestaurantActivity;
import com.galsavex.ishangban.ui.activity.restaurant.RestaurantDetailActivity;
import com.galsavex.ishangban.ui.activity.restaurant.RestaurantSelectActivity;
import com.galsavex.ishangban.ui.adapter.OrderFoodAdapter;
import com.galsavex.ishangban.ui.fragment.home.CommentListFragment;
import com.galsavex.ishangban.ui.fragment.home.FoodListFragment;
import com.galsavex.ishangban.util.FileUtils;
import com.galsavex.ishangban.util.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RestaurantFragment extends BaseToolbarFragment implements Toolbar.OnMenuItemClickListener {

    private int mode = 2;

    /* views*/
    @BindView(R.id.panel_layout)
    SlidingUpPanelLayout mPanelLayout;                       //底部滑动布局
    @BindView(R.id.banner_sdv)
    SimpleDraweeView mBannerSdv;                             //背景横幅
    @BindView(R.id.location_tv)
    AppCompatTextView mLocationTv;                           //食堂位置tv
    @BindView(R.id.avatar_sdv)
    SimpleDraweeView mAvatarSdv;                             //头像sdv
    @BindView(R.id.avatarInvisible_sdv)
    SimpleDraweeView mAvatarInvisibleSdv;                    //透明头像sdv
    @BindView(R.id.deliver_tv)
    TextView mDeliverTv;                                     //配送信息tv
    @BindView(R.id.discount_tv)
    TextView mDiscountTv;                                    //打折信息tv
    @BindView(R.id.info_layout)
    LinearLayout mInfoLayout;                                //信息layout
    @BindView(R.id.notice_tv)
    TextView mNoticeTv;                                      //食堂公告tv
    @BindView(R.id.bannerContent_layout)
    LinearLayout mBannerContentLayout;                       //顶部banner内容
    @BindView(R.id.toolbar_title_tv)
    AppCompatTextView mTitleTv;                              //toolbar顶部食堂名称title
    @BindView(R.id.toolbar_subtitle_tv)
    AppCompatTextView mSubtitleTv;                           //toolbar顶部位置title
    @BindView(R.id.title_layout)
    LinearLayout mTitleLayout;                               //toolbar标题layout
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;              //可折叠Toolbar
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;                                    //导航条
    @BindView(R.id.viewPager)
    ViewPager mViewPager;                                    //ViewPager
    @BindView(R.id.cartBar_layout)
    FrameLayout mCartBarLayout;                              //购物车底部layout
    @BindView(R.id.cartBar_count_tv)
    TextView mCartBarCountTv;                                //购物车底部购物车count
    @BindView(R.id.cartBar_cartLogo_layout)
    FrameLayout mCartBarCartLogoLayout;                      //购物车底部购物车Logo
    @BindView(R.id.cartBar_money_tv)
    TextView mCartBarMoneyTv;                                //购物车底部购物车money
    @BindView(R.id.cartBar_takeaway_cb)
    AppCompatCheckBox mCartBarTakeawayCb;                    //购物车底部打包cb
    @BindView(R.id.cartBar_pay_tv)
    TextView mCartBarPayTv;                                  //购物车底部pay
    @BindView(R.id.dropABall_layout)
    FrameLayout mDropABallLayout;                            //小球动画layout
    @BindView(R.id.panelCart_clear_tv)
    TextView mPanelCartClearTv;
    @BindView(R.id.panelCart_recyclerView)
    RecyclerView mPanelCartRecyclerView;                     //底部上滑购物列表展开
    @BindView(R.id.panelCart_count_tv)
    TextView mPanelCartCountTv;
    @BindView(R.id.panelCart_cartLogo_layout)
    FrameLayout mPanelCartCartLogoLayout;
    @BindView(R.id.panelCart_money_tv)
    TextView mPanelCartMoneyTv;
    @BindView(R.id.panelCart_takeaway_cb)
    AppCompatCheckBox mPanelCartTakeawayCb;
    @BindView(R.id.panelCart_pay_tv)
    TextView mPanelCartPayTv;
    @BindView(R.id.name_tv)
    TextView mNameTv;                                        //食堂名称tv
    @BindView(R.id.cart_root_layout)
    LinearLayout mCartRootLayout;
    /* resources*/
    @BindDrawable(R.drawable.ic_location_on_grey_300_14dp)
    Drawable mLocationIcon;                                  //定位icon
    @BindDrawable(R.drawable.ic_keyboard_arrow_right_grey_300_18dp)
    Drawable mArrowIcon;                                     //箭头icon

    /* variables */
    final float alphaThreshold = 0.1f;          //透明度阈值
    /**
     * Subtitle text size in sp when the banner is fully collapsed. onBannerScrolled scales it from
     * 0 up to this value.
     */
    final float subtitleTextSize = 12f;         //最大TextSize
    /**
     * Empty until bindCanteen stores the canteen's name, which is then shown in both the toolbar
     * title and the banner.
     */
    private String canteenName = "";    //食堂名称
    /**
     * Sum of price times quantity over orderFoods, rewritten by each refreshCartTotals.
     * submitOrder sends it as the order price without recomputing it.
     */
    private int totalPrice;

    public RestaurantFragment() {

    }

    /**
     * The same list object is handed to OrderFoodAdapter, so adding, removing or clearing here
     * changes what the panel shows once the adapter is notified.
     */
    public ArrayList<OrderFoodEntity> orderFoods = new ArrayList<>();       //购物车列表
    RestaurantEntity canteen = new RestaurantEntity();                      //选择的食堂
    FoodListFragment foodListFragment;
    CommentListFragment commentListFragment;
    ArrayList<Fragment> fragments;                                                //所有fragments的列表
    OrderFoodAdapter orderFoodAdapter;                                     //PanelCart购物车列表adapter
    /**
     * Holds 0 until initMeasurements reads the AppBar's total scroll range after the first layout.
     * onBannerScrolled divides by it.
     */
    float bannerScrollRange;
    /**
     * Used only by submitOrder to post the order.
     */
    LifeApiClient orderService = new LifeApiClient();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_restaurant;
    }

    /**
     * 在Toolbar布局完成后测量滚动范围和购物车位置
     */
    final void initMeasurements() {
        // The total scroll range is only known after layout, which is why this method is posted to
        // the toolbar instead of being called directly.
        bannerScrollRange = mAppBarLayout.getTotalScrollRange();
        // The subtitle starts at size 0, so it is hidden until collapsing the banner makes
        // onBannerScrolled grow it.
        mSubtitleTv.setTextSize(0);
        ballSize = FileUtils.getDimenPx(App.getInstance(), R.dimen.d5);
        int logoSize = FileUtils.getDimenPx(App.getInstance(), R.dimen.d4);
        int[] location = new int[2];
        mCartBarCountTv.getLocationOnScreen(location);
        // The ball's end point is the cart count view's screen position moved up and left by half
        // the logo size. For example, a location of (120, 1800) with a logo size of 40 gives (100,
        // 1780).
        cartX = location[0] - logoSize / 2;
        cartY = location[1] - logoSize / 2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass supplies the inflated view. ButterKnife.bind must run before
        // onViewCreated, because every listener set up there uses the bound fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the RxBus subscription made in onViewCreated, so food events stop reaching this
        // fragment's views after destroy.
        if (!subscription6.isUnsubscribed()) {
            subscription6.unsubscribe();
        }
    }

    /* PanelCart小球动画*/
    //小球终点X
    private float cartX;
    //小球终点Y
    private float cartY;
    //小球Size
    private int ballSize;
    //小球动画持续时间
    private long animDuration;

    /**
     * 显示小球
     * @param originX 原始x
     * @param originY 原始y
     */
    public void dropBallAnimation(int originX, int originY) {

        // The ball is a new ImageView added to the overlay layout at ballSize by ballSize. It is
        // removed again in onAnimationEnd.
        final ImageView ball = new ImageView(App.getInstance());
        ball.setImageResource(R.mipmap.ic_xin);
        mDropABallLayout.addView(ball, new FrameLayout.LayoutParams(ballSize, ballSize));

        // Quadratic curve from the origin to the cart point. The control point lies one third of
        // the way toward cartX and ballSize above the origin, so the ball rises before it falls.
        // With originX 300 and cartX 60, the control x is (600 + 60) / 3 = 220.
        Path path = new Path();
        path.moveTo(originX, originY);
        path.quadTo((originX * 2 + cartX) / 3, originY - ballSize, cartX, cartY);
        // Duration is the square root of the vertical drop in dp times 900. With cartY 1700,
        // originY 900, ballSize 30 and density 3: 830 px becomes 276.7 dp, times 900 is 249000,
        // and the square root is about 499 ms. A negative drop gives NaN, which the long cast
        // turns into 0.
        float destDistance = cartY  - originY + ballSize;
        float scale = getResources().getDisplayMetrics().density;
        animDuration = (long) Math.sqrt(destDistance / scale * 900);

        // LinearInterpolator makes the ball cover equal lengths of the path in equal times.
        PathAnimation a = new PathAnimation(path);
        a.setDuration(animDuration);
        a.setInterpolator(new LinearInterpolator());
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // While the ball is in flight, the count text is hidden and the cart logo grows to
                // 1.3 times its size. onAnimationEnd brings the logo back to scale 1 and shows the
                // count again.
                mCartBarCountTv.setVisibility(View.GONE);
                mCartBarCartLogoLayout.animate().scaleX(1.3f);
                mCartBarCartLogoLayout.animate().scaleY(1.3f);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDropABallLayout.removeView(ball);
                mCartBarCountTv.setVisibility(View.VISIBLE);
                mCartBarCartLogoLayout.animate().scaleX(1f);
                mCartBarCartLogoLayout.animate().scaleY(1f);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The animation is attached to the ball, not to the overlay, so only the ball moves.
        ball.startAnimation(a);
    }

    /**
     * 清空购物车后延时刷新Fragments
     * @param id
     */
    public void refreshFragmentsDelayed(long id) {
        // The fragments are created here if this runs before onViewCreated has made them. A
        // recreated page first gets back the lists that its fragment manager restored.
        if (foodListFragment == null && isAdded()) {
            // Takes the restored pages from the child fragment manager. A null entry fails both
            // instanceof checks and is skipped.
            for (Fragment page : getChildFragmentManager().getFragments()) {
                if (page instanceof FoodListFragment) {
                    foodListFragment = (FoodListFragment) page;
                } else if (page instanceof CommentListFragment) {
                    commentListFragment = (CommentListFragment) page;
                }
            }
        }
        // Instances made here are the ones onViewCreated later puts into the pager, provided
        // fragments is still null at that point.
        if(foodListFragment == null) {
            foodListFragment = new FoodListFragment();
        }
        if(commentListFragment == null) {
            commentListFragment = new CommentListFragment();
        }
        // performClick runs clearCart through the RxView click subscription. If the views are not
        // bound yet, the field is null and the call throws, so the catch loads both pages at once
        // without clearing the cart.
        try {
            //触发清除购物车
            mPanelCartClearTv.performClick();
            //延时刷新食堂信息
            mPanelCartClearTv.postDelayed(() -> refreshFragments(id), 500);
        } catch (Exception e) {
            // In this path the delayed refresh never runs. The two direct loads below take its
            // place.
            e.printStackTrace();
            //加载餐厅列表
            foodListFragment.loadRestaurants(id);
            //加载餐厅评论
            commentListFragment.loadComments(id);
        }
    }

    /**
     * 刷新Fragment
     * @param id
     */
    void refreshFragments(long id) {
        //加载餐厅列表
        foodListFragment.loadRestaurants(id);
        //加载餐厅评论
        commentListFragment.loadComments(id);
    }
    /**
     * Stays null until bindCanteen runs. The call menu item reads it.
     */
    private String phone;
    /**
     * Writes into bound views, so it may only run after onCreateView has bound them.
     */
    public void bindCanteen(CanteenEntity canteen) {
        //set phone
        phone = canteen.getPhone();
        //set location text view
        mLocationTv.setText(canteen.getAddress());
        //set deliver text view
        if(canteen.isSend()) {
            // The cast drops any fractional minutes; a send time of 30.8 is shown as 30.
            int min = (int)canteen.getSendTime();
            // The formatted send price is joined to the minute count. For example, a price that
            // formats as "3" with 30 minutes gives "3元配送费/30分钟送达".
            mDeliverTv.setText(MoneyFormatter.format(canteen.getSendPrice()) + "元配送费/" + min + "分钟送达");
            mDeliverTv.setVisibility(View.VISIBLE);
        } else {
            // The text stays hidden until a canteen that delivers is bound.
            mDeliverTv.setVisibility(View.GONE);
        }
        // The same name goes into the toolbar title and into mNameTv below, so the collapsed and
        // expanded headers agree.
        canteenName = canteen.getCanteenName();
        mSubtitleTv.setText(canteen.getAddress());
        mTitleTv.setText(canteenName);
        // The notice text is shown here, and showNotice also reads it again from the entity when
        // the text view is clicked.
        mNoticeTv.setText(canteen.getNotice());
        //点击显示食堂公告
        com.jakewharton.rxbinding.view.RxView.clicks(mNoticeTv)
                .subscribe(v -> showNotice(canteen, v));
        //食堂名称
        mNameTv.setText(canteenName);
        //头像
        if(!TextUtils.isEmpty(canteen.getImgUrl())) {
            // When the image URL is empty, the avatar keeps whatever image it showed before.
            mAvatarSdv.setImageURI(Uri.parse(canteen.getImgUrl()));
        }
    }

    /**
     * 显示优惠活动
     * @param discounts 优惠活动列表
     */
    public void showDiscounts(List<DiscountEntity> discounts) {
        // A null list throws here. An empty list hides the text, and a non-empty list shows it
        // again.
        if(discounts.size() > 0) {
            // Each title gets a leading newline, and the first one is then removed. Titles A and B
            // give "\nA\nB" and then "A\nB".
            String discountStr = "";
            for (DiscountEntity discount : discounts) {
                discountStr += "\n" + discount.getTitle();
            }
            //set discounts
            discountStr = discountStr.replaceFirst("\n", "");
            mDiscountTv.setText(discountStr);
            mDiscountTv.setVisibility(View.VISIBLE);
        } else {
            mDiscountTv.setVisibility(View.GONE);
        }
    }

    /**
     * 显示购物车悬浮栏
     */
    public void showCartBar() {
        // Only logs the call; the bar itself slides back with the next line.
        com.orhanobut.logger.Logger.i("fragment showCartBar");
        // Translation 0 returns the bar to its laid-out place, undoing hideCartBar.
        mCartBarLayout.animate().translationY(0);
    }

    /**
     * 隐藏购物车悬浮栏
     */
    public void hideCartBar() {
        // Moves the bar down by the bottom-bar height dimension, which pushes it out of view
        // below.
        int barHeight = FileUtils.getDimenPx(getActivity(), R.dimen.height_bottom_bar);
        // animate() slides the bar instead of hiding it, so a later showCartBar can slide it back.
        mCartBarLayout.animate().translationY(barHeight);
    }

    /**
     * 用于Fragment间的通信
     */
    rx.Subscription subscription6;

    /**
     * 初始化View
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Toolbar and AppBar setup below uses mToolbar and mAppBarLayout, which the superclass's
        // onViewCreated is expected to have made usable.
        super.onViewCreated(view, savedInstanceState);

        /* init Toolbar*/
        //加载菜单
        mToolbar.inflateMenu(R.menu.restaurant);
        //布局完成后初始化测量值
        mToolbar.post(this::initMeasurements);
        //导航返回
        mToolbar.setNavigationOnClickListener(this::onBackClick);

        //AppBar滚动
        com.jakewharton.rxbinding.support.design.widget.RxAppBarLayout.offsetChanges(mAppBarLayout)
                .subscribe(this::onBannerScrolled);

        //初始化事件
        mToolbar.setOnMenuItemClickListener(this);

        //装载ViewPager的Fragments
        if(fragments == null) {
            // The page list is built once per fragment instance. A recreated view reuses it, and
            // pages already set by refreshFragmentsDelayed are not replaced.
            fragments = new ArrayList<>();
            if(foodListFragment == null) {
                foodListFragment = new FoodListFragment();
            }
            if(commentListFragment == null) {
                commentListFragment = new CommentListFragment();
            }
            fragments.add(foodListFragment);
            fragments.add(commentListFragment);
        }
        //初始化ViewPager
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            // FragmentStatePagerAdapter calls getItem only when it has no saved page for that
            // position. Position 0 is the food list and 1 the comments, which matches the tab
            // positions in onTabSelected.
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        //viewPager选择page
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        //tab选择
        com.jakewharton.rxbinding.support.design.widget.RxTabLayout.selections(mTabLayout).subscribe(this::onTabSelected);
        //点击面板阴影收起PanelLayout
        mPanelLayout.setFadeOnClickListener(this::collapsePanel);

        /*init PanelCart购物车*/
        //点击购物车展开PanelLayout
        com.jakewharton.rxbinding.view.RxView.clicks(mCartBarCartLogoLayout)
                .subscribe(this::expandPanel);
        //初始化PanelCart列表
        mPanelCartRecyclerView.setHasFixedSize(true);
        // The adapter receives orderFoods itself, so every change below must be followed by
        // notifyDataSetChanged to reach the panel list.
        mPanelCartRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderFoodAdapter = new OrderFoodAdapter(getActivity(), orderFoods,
                mPanelCartRecyclerView);
        // The adapter changes quantities itself, and this listener then only recomputes the
        // totals; the int it receives is not used.
        orderFoodAdapter.setOnItemClickListener(this::onCartCountChanged);

        //选择食堂
        rx.functions.Action1<Void> collapsePanelAction = this::onCartLogoClick;
        //点击标题选择食堂
        com.jakewharton.rxbinding.view.RxView.clicks(mTitleLayout).subscribe(collapsePanelAction);
        //toolbar点击选择食堂
        com.jakewharton.rxbinding.view.RxView.clicks(mToolbar).subscribe(this::onTitleLayoutClick);
        //info访问食堂详情
        com.jakewharton.rxbinding.view.RxView.clicks(mInfoLayout)
                .subscribe(this::openCanteenDetail);
        //头像访问食堂详情
        com.jakewharton.rxbinding.view.RxView.clicks(mAvatarSdv)
                .subscribe(this::onInfoClick);
        //清空购物车
        com.jakewharton.rxbinding.view.RxView.clicks(mPanelCartClearTv).subscribe(this::clearCart);

        //payBar底部pay
        com.jakewharton.rxbinding.view.RxView.clicks(mCartBarPayTv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::submitOrder);

        //PanelCart提交订单
        com.jakewharton.rxbinding.view.RxView.clicks(mPanelCartPayTv)
                .subscribe(this::onPayClick);

        //OrderFoodBus订阅
        subscription6 = RxBus.getInstance().observe(OrderFoodBox.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onOrderFoodChanged, RestaurantFragment::ignoreError);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Share and search only show a toast. Call dials the stored phone and shows a toast when
        // dialPhone returns false.
        int id = item.getItemId();
        boolean handled = true;
        switch (id) {
            case R.id.action_share:
                showToast("share");
                break;
            case R.id.action_search:
                showToast("search");
                break;
            case R.id.action_call:
                if(!FileUtils.dialPhone(phone)) {
                    App.showToast("号码为空");
                }
                break;
            default:
                // Returning false leaves unknown items to other handlers.
                handled = false;
        }
        return handled;
    }

    /**
     * 当orderFood改变时调用
     * @param box   orderFood盒子
     */
    void onOrderFoodChanged(OrderFoodBox box) {
        // The event carries the entity object itself. contains and remove use equals to match it
        // with the cart entries.
        OrderFoodEntity orderFood =  box.food;
        // The food is added first and then removed if its quantity is at most 0. An item going
        // from 1 to 0 therefore leaves the cart, and a new item with quantity 0 never stays in it.
        if (!orderFoods.contains(orderFood)) {
            orderFoods.add(orderFood);
        }
        if(orderFood.quantity <= 0) {
            orderFoods.remove(orderFood);
        }
        // The adapter is notified before the totals, so the list and the count labels update
        // together.
        orderFoodAdapter.notifyDataSetChanged();
        refreshCartTotals();
    }

    /**
     * 当切换页面时调用
     * @param tab item选择后的TAB
     */
    void onTabSelected(TabLayout.Tab tab) {
        //选择的page position
        int position = mTabLayout.getSelectedTabPosition();
        //set item to view pager
        mViewPager.setCurrentItem(position, true);
        // Only the menu page shows the cart bar; the comment page slides it away. Any other
        // position leaves it as it was.
        switch (position) {
            case 0: //菜单
                showCartBar();
                break;
            case 1: //评论
                hideCartBar();
                break;
        }
    }

    /**
     * 购物车列表项数量改变时调用
     */
    void onCartCountChanged(int orderFood) {
        // Recomputes from orderFoods; the argument is not read.
        refreshCartTotals();
    }

    /**
     * 收起底部面板
     */
    void collapsePanel(View view) {
        // Wired to taps on the panel's shaded area.
        mPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    private void startRestaurantSelect() {
        Intent intent = new Intent(getActivity(), RestaurantSelectActivity.class);
        // 444 marks this request for onActivityResult.
        startActivityForResult(intent, 444);
    }

    /**
     * 刷新购物车中的数据
     */
    private void refreshCartTotals() {
        // Count and total are rebuilt from scratch on every call. For example, items at 1200 × 2
        // and 500 × 1 give a count of 3 and a total of 2900, which both bars then show.
        totalPrice = 0;
        int getCount = 0;
        for (OrderFoodEntity orderFood : orderFoods) {
            getCount += orderFood.quantity;
            totalPrice += orderFood.price * orderFood.quantity;
        }
        // Both the bar and the panel get the same count and total, so they never show different
        // values.
        mCartBarCountTv.setText(getCount + "");
        mPanelCartCountTv.setText(getCount + "");
        //Set money TextView
        mCartBarMoneyTv.setText("¥ " + MoneyFormatter.format(totalPrice));
        mPanelCartMoneyTv.setText("¥ " + MoneyFormatter.format(totalPrice));
    }

    final void expandPanel(Void v) {
        // Wired to clicks on the cart-bar logo.
        mPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * 结算订单
     * @param v
     */
    void submitOrder(Void v) {
        // An empty cart sends no request.
        if(orderFoods == null || orderFoods.isEmpty()) {
            return;
        }
        final OrderEntity order = new OrderEntity();
        order.setOrderFoods(orderFoods);
        // The cast requires the host activity to be a RestaurantActivity with a canteen set.
        order.setCanteenId(((RestaurantActivity) getActivity()).canteen.getId());
        // The price is the total from the most recent refreshCartTotals.
        order.setPrice(totalPrice);
        orderService.createOrder(order)
                .subscribe(new BaseSubscriber() {
                    // Left empty, so nothing happens when loading ends.
                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void onResult(Object data) {
                        // The server result is taken to be an OrderEntity and is checked against
                        // the order that was sent.
                        checkStock((OrderEntity) data);
                    }

                    // Passes the server's order and the current notice text to the preview screen.
                    private void openPreview(OrderEntity order) {
                        Intent intent = new Intent(getActivity(), OrderPreviewActivity.class);
                        intent.putExtra("order_entity", order);
                        intent.putExtra("notice", mNoticeTv.getText().toString());
                        startActivity(intent);
                    }

                    // Compares the local and server items position by position. A missing server
                    // item or a different name and spec ends the check with a toast that the item
                    // was removed. A different quantity adds a line such as "Rice(Large) 只剩2份" to
                    // the message.
                    public void checkStock(OrderEntity afterOrder) {
                        //ToastMessage
                        String message = "";
                        //判断所有Food存在
                        for (int i = 0; i < order.getOrderFoods().size(); i++) {
                            OrderFoodEntity orderFoodB = order.getOrderFoods().get(i);
                            /**
                             * 如果出现异常，例如item下架
                             */
                            OrderFoodEntity orderFoodA;
                            try {
                                // An exception here, for example when the server list is shorter
                                // than the local one, means the item at this position is treated
                                // as removed.
                                orderFoodA = afterOrder.getOrderFoods().get(i);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // message is prepended, so shortage lines gathered at earlier
                                // positions appear in the same toast.
                                showToast(message + orderFoodB.foodName + orderFoodB.specialName + " 下架了");
                                return;
                            }
                            if(!(orderFoodB.foodName + orderFoodB.specialName).equals(orderFoodA.foodName + orderFoodA.specialName)) {
                                //服务器列表和客户端对应项不对应，则认为意外下架
                                showToast(message + orderFoodB.foodName + orderFoodB.specialName  + " 下架了");
                                return;
                            }

                            if(orderFoodB.quantity != orderFoodA.quantity) {
                                message += orderFoodA.foodName + "(" + orderFoodA.specialName + ") 只剩"
                                + orderFoodA.quantity + "份 \n";
                            }
                        }

                        // Each shortage line is far longer than 2 characters, so this test means
                        // at least one line was added. Only a clean check starts the circular
                        // reveal from the pay button and then opens the preview.
                        if(message.length() > 2) {
                            showToast(message);
                        } else {
                            top.wefor.circularanim.CircularAnim.fullActivity(getActivity(), mCartBarPayTv)
                                    .colorOrImageRes(R.color.main_orange)
                                    .go(() -> openPreview(afterOrder));

                        }
                    }
                });
    }

    /**
     * 清空购物车
     * @param v
     */
    final void clearCart(Void v) {
        // Quantities are set to 0 on the entries before the list is emptied, so the food page
        // shows zero when refreshFoods runs. foodListFragment must exist by this point.
        if(orderFoods != null) {
            for (OrderFoodEntity orderFood : orderFoods) {
                orderFood.quantity = 0;
            }
            foodListFragment.refreshFoods();
            orderFoods.clear();
            orderFoodAdapter.notifyDataSetChanged();
            // With the list empty, the totals come out as 0.
            refreshCartTotals();
        }
    }

    /**
     * 点击头像时转发给信息view
     * @param v
     */
    final void onInfoClick(Void v) {
        // Forwards the tap so the info layout's click subscription opens the canteen detail.
        mInfoLayout.performClick();
    }

    /**
     * 选择食堂
     * @param v
     */
    final void onCartLogoClick(Void v) {
        // Subscribed to mTitleLayout clicks through collapsePanelAction, so tapping the collapsed
        // title opens the canteen selector.
        startRestaurantSelect();
    }

    final void onTitleLayoutClick(Void v) {
        // A toolbar tap opens the selector only while the title layout is hidden. When it is
        // visible, the title layout's own click handles the tap.
        if(mTitleLayout.getVisibility() == View.GONE) {
            startRestaurantSelect();
        }
    }

    final void openCanteenDetail(Void v) {
        //RestaurantActivity
        RestaurantActivity activity = (RestaurantActivity) getActivity();
        // Both the canteen and activiEntity of the host activity must be set; otherwise a toast is
        // shown and nothing opens.
        if(activity.canteen == null || activity.activiEntity == null) {
            showToast("食堂获取失败");
            return;
        }
        // The avatar view is passed along with the canteen to RestaurantDetailActivity.start.
        RestaurantDetailActivity.start(getActivity(), activity.canteen, mAvatarSdv);
    }

    /**
     * 导航条滑动事件
     * @param offset    实时滚动值
     */
    void onBannerScrolled(Integer offset) {

        // The offset runs from 0 when expanded to minus the scroll range when collapsed, so alpha
        // goes from 1 down to 0. With a range of 400 and an offset of -380, alpha is 0.05.
        float alpha = (offset / bannerScrollRange) + 1;
        //set banner alpha
        mBannerContentLayout.setAlpha(alpha);
        if (alpha < alphaThreshold) {
            mTitleLayout.setVisibility(View.VISIBLE);
            // Progress maps alpha from 0.1 down to 0 onto 0 up to 1. Alpha 0.05 gives progress 0.5
            // and size 6, and alpha 0 gives progress 1 and size 12.
            float progress = alphaThreshold - alpha;
            progress = progress / alphaThreshold;
            mSubtitleTv.setTextSize(subtitleTextSize * progress);

            // Icons appear once progress passes 0.72. Checking the left drawable first avoids
            // setting the drawables again on every scroll event.
            if(progress > 0.72) {
                if(mSubtitleTv.getCompoundDrawables()[0] == null) {
                    mSubtitleTv.setCompoundDrawablesWithIntrinsicBounds(mLocationIcon, null,
                            mArrowIcon, null);
                }
            } else {
                if(mSubtitleTv.getCompoundDrawables()[0] != null) {
                    mSubtitleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }

        } else {
            // Above the threshold the banner content is visible enough, so the toolbar title stays
            // hidden.
            mTitleLayout.setVisibility(View.GONE);
        }
    }

    void onPayClick(Void v) {
        // Forwards to the cart-bar pay button, so panel payments also pass through its 500 ms
        // throttle and submitOrder.
        mCartBarPayTv.performClick();
    }

    void showNotice(CanteenEntity canteen, Void v) {
        // Shows the notice of the canteen given when bindCanteen subscribed this handler.
        new AlertDialog.Builder(getActivity())
                .setTitle("食堂公告")
                .setMessage(canteen.getNotice())
                .create().show();
    }

    void onBackClick(View v) {
        // The toolbar's back arrow acts like the system back button.
        getActivity().onBackPressed();
    }

    /**
     * Swallows the error instead of crashing. Under RxJava an error still ends the bus
     * subscription, so no later food events arrive.
     */
    static void ignoreError(Throwable throwable) {
    }

    /**
     * 贝塞尔曲线动画
     */
    public class PathAnimation extends Animation {
        /**
         * The path is measured as open (false), so its length runs from the origin to the cart
         * point only.
         */
        private PathMeasure pathMeasure;
        private float[] point = new float[2];

        public PathAnimation(Path path) {
            pathMeasure = new PathMeasure(path, false);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {

            // The distance along the path grows with the interpolated time, which runs from 0 to 1
            // over the animation.
            float currentDistanceValue = pathMeasure.getLength() * interpolatedTime;
            pathMeasure.getPosTan(currentDistanceValue, point, null);
            // The point is applied as a translation from the ball's own position, so path
            // coordinates are offsets from the overlay's top-left corner.
            t.getMatrix().setTranslate(point[0], point[1]);
        }

        }
}
