/*
 * Shows one dish passed in through the launching intent and lets the user change how many of it
 * are in the cart. onCreate reads the entity and fills the banner, title, sales and
 * remaining-stock text. It then derives each spec's ordered count and the starting total, builds
 * the spec and convention grids, and wires the plus and minus buttons. specIndex and orderIndex,
 * set by grid clicks, pick the order food that refreshPrice shows and that the count buttons
 * change. Every change updates the entity, the running total and the summary, then posts a
 * CartUpdateEvent on RxBus.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.FoodEntity;
import com.galsavex.ishangban.data.entity.OrderFoodEntity;
import com.galsavex.ishangban.data.entity.OrderFoodListEntity;
import com.galsavex.ishangban.data.entity.SpecEntity;
import com.galsavex.ishangban.events.CartUpdateEvent;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseToolbarActivity;
import com.galsavex.ishangban.ui.adapter.FoodConventionGridAdapter;
import com.galsavex.ishangban.ui.adapter.FoodSpecGridAdapter;
import com.galsavex.ishangban.util.DialogUtils;
import com.galsavex.ishangban.util.FileUtils;
import com.galsavex.ishangban.util.MoneyFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class FoodDetailActivity extends BaseToolbarActivity {

    @BindView(R.id.banner_sdv)
    SimpleDraweeView mBannerSdv;
    @BindView(R.id.toolbar_title_tv)
    AppCompatTextView mToolbarTitleTv;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.foodTitle_tv)
    TextView mFoodTitleTv;
    @BindView(R.id.salesCount_tv)
    TextView mSalesCountTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.remain_tv)
    TextView mRemainTv;
    @BindView(R.id.remove_iv)
    ImageView mRemoveIv;
    @BindView(R.id.addCount_tv)
    TextView mAddCountTv;
    @BindView(R.id.add_iv)
    ImageView mAddIv;
    @BindView(R.id.specBtn_tv)
    TextView mSpecBtnTv;
    @BindView(R.id.spec_linearLayout)
    LinearLayout mSpecLinearLayout;
    @BindView(R.id.desc_tv)
    TextView mDescTv;
    @BindView(R.id.food_count_price_tv)
    TextView mFoodCountPriceTv;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;

    private int specIndex;   //specials / order food list index
    private int orderIndex;  //index into the selected list's orderFoods
    /**
     * Running total for this dish, built in onCreate as the sum of quantity times price over all
     * order foods and moved by one price per button press. For example, quantities 2 at 1500 and 1
     * at 800 give 3800 before formatting.
     */
    private int totalPrice;
    /**
     * Created only when showSpecs finds conventions; a click on it sets orderIndex.
     */
    FoodConventionGridAdapter conventionAdapter;
    /**
     * Created only when there is more than one special; a click on it sets specIndex.
     */
    FoodSpecGridAdapter specAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_food_detail;
    }

    /**
     * Read from the intent in onCreate; if the extra is missing it stays null and no count buttons
     * are bound.
     */
    private FoodEntity foodEntity;

    /**
     * Starts the screen with a shared-element transition from the caller's image and title views.
     * The context must be an Activity, because it is cast before the try block.
     */
    public static void launch(Context context, ImageView bannerIv, TextView titleTv, FoodEntity foodEntity) {
        Intent intent = new Intent(context, FoodDetailActivity.class);
        intent.putExtra("food_entity", foodEntity);

        // These transition names must match the ones onCreate gives mBannerSdv and mFoodTitleTv,
        // or the shared elements will not animate between the screens.
        ActivityOptionsCompat option = ActivityOptionsCompat
                .makeSceneTransitionAnimation((Activity) context,
                        Pair.create(bannerIv, "transit_image"),
                        Pair.create(titleTv, "transit_title")
                );
        try {
            ActivityCompat.startActivity((Activity) context, intent, option.toBundle());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            context.startActivity(intent);
        }
    }

    /**
     * Click handler for the minus button; the Void argument is the RxView click emission and is
     * ignored. bindCountButtons passes in the same entity onCreate stored, so the lookup and the
     * count update act on one object.
     */
    void decreaseQuantity(FoodEntity foodEntity, Void s2) {
        OrderFoodListEntity orderFoodListEntity = foodEntity.getOrderFoodLists().get(specIndex);
        OrderFoodEntity orderFoodEntity = orderFoodListEntity.orderFoods.get(orderIndex);

        // Stops at zero so the quantity never turns negative and the total is never reduced for an
        // item that is not in the cart.
        if (orderFoodEntity.quantity <= 0) {
            App.showToast("不能再少了～");
            return;
        }
        orderFoodEntity.quantity--;
        orderFoodEntity.selectedNum.count--;

        // Each press moves the dish count and the total by exactly one unit of this order food.
        // For example, quantity 2 at price 1200 becomes 1, and totalPrice drops by 1200.
        this.foodEntity.setSelectedCount(this.foodEntity.getSelectedCount() - 1);
        totalPrice = totalPrice - orderFoodEntity.price;
        refreshOrderItem(orderFoodEntity);
    }

    /**
     * Shared tail of both count buttons. It shows the new quantity, rewrites the summary, copies
     * the order food's selected count onto the current special, and posts the dish position, both
     * indexes and the new quantity for RxBus subscribers.
     */
    private void refreshOrderItem(OrderFoodEntity orderFoodEntity) {

        mAddCountTv.setText("" + orderFoodEntity.quantity);

        initProgressDialog();

        // Assumes getSpecials and getOrderFoodLists line up index for index, as onCreate also
        // does.
        foodEntity.getSpecials().get(specIndex).quantum = orderFoodEntity.selectedNum.count;

        RxBus.getInstance().post(new CartUpdateEvent(orderFoodEntity.foodPosition, specIndex, orderIndex, orderFoodEntity.quantity));
    }

    void onBackClicked(Void s) {
        onBackPressed();
    }

    /**
     * The clicked convention position is used directly as the index into the current list's
     * orderFoods.
     */
    void setOrderIndex(int index) {
        this.orderIndex = index;
        refreshPrice();
    }


    /**
     * The clicked spec position indexes both getSpecials and getOrderFoodLists; orderIndex keeps
     * its previous value.
     */
    private void setSpecIndex(int index) {
        this.specIndex = index;
        refreshPrice();
    }

    /**
     * Fills mSpecLinearLayout with up to two labelled four-column grids: one for the specials when
     * there are more than one, and one for all convention options. It marks the first special as
     * checked and shows that special's list price as the starting price.
     */
    private void showSpecs(FoodEntity foodEntity) {
        for (SpecEntity spec : foodEntity.getSpecials()) {
            spec.setChecked(false);
        }
        foodEntity.getSpecials().get(0).setChecked(true);

        if (null != foodEntity.getSpecials() && foodEntity.getSpecials().size() > 0) {
            SpecEntity spec = foodEntity.getSpecials().get(0);
            Integer price = spec.getPrice();
            mMoneyTv.setText(MoneyFormatter.format(price));

            if (foodEntity.getSpecials().size() > 1) {
                int dimenPx = FileUtils.getDimenPx(App.getInstance(), R.dimen.child_margin);
                TextView view = new TextView(this);
                view.setPadding(dimenPx, dimenPx, dimenPx, dimenPx);
                view.setText("规格");
                mSpecLinearLayout.addView(view);

                RecyclerView recyclerView = (RecyclerView) getLayoutInflater().inflate(R.layout.lay_warp_recyclerview, null);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                specAdapter = new FoodSpecGridAdapter(activity, foodEntity.getSpecials(), recyclerView);
                specAdapter.setOnItemClickListener(this::setSpecIndex);
                mSpecLinearLayout.addView(recyclerView);
                mSpecLinearLayout.setVisibility(View.VISIBLE);
            }
        }

        // A length above two skips empty JSON such as {}. The text is parsed as an object whose
        // keys map to arrays of option strings.
        if (null != foodEntity.getConvention() && foodEntity.getConvention().length() > 2) {
            JSONObject conventionsJSON = JSONObject.parseObject(foodEntity.getConvention());
            String first = null;
            ArrayList<String> conventions = new ArrayList<>();
            Iterator<String> keys = conventionsJSON.keySet().iterator();
            // Options from every key are merged into one list, while first ends up holding the key
            // visited last, and that key becomes the header text.
            while (keys.hasNext()) {
                first = keys.next();
                JSONArray convention = conventionsJSON.getJSONArray(first);
                ArrayList<String> strList = new ArrayList<>();
                Collections.addAll(strList, convention.toArray(new String[convention.size()]));
                conventions.addAll(strList);
            }

            if (null != first) {
                int dimenPx = FileUtils.getDimenPx(App.getInstance(), R.dimen.child_margin);
                TextView view = new TextView(this);
                view.setPadding(dimenPx, dimenPx, dimenPx, dimenPx);
                view.setText(first);
                mSpecLinearLayout.addView(view);
                RecyclerView recyclerView = (RecyclerView) getLayoutInflater().inflate(R.layout.lay_warp_recyclerview, null);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                conventionAdapter = new FoodConventionGridAdapter(this, conventions, recyclerView);
                conventionAdapter.setOnItemClickListener(this::setOrderIndex);
                mSpecLinearLayout.addView(recyclerView);
                mSpecLinearLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Click handler for the plus button. It refuses once the order food's selected count reaches
     * its remain value and shows a toast naming the dish.
     */
    final void increaseQuantity(FoodEntity foodEntity, Void s) {
        OrderFoodEntity orderFoodEntity = foodEntity.getOrderFoodLists().get(specIndex)
                .orderFoods.get(orderIndex);
        if (orderFoodEntity.selectedNum.count >= orderFoodEntity.selectedNum.remain) {
            App.showToast(foodEntity.getName() + " 库存不足");
            return;
        }

        orderFoodEntity.quantity++;
        orderFoodEntity.selectedNum.count++;

        // Mirrors decreaseQuantity: quantity 1 at price 1200 becomes 2, totalPrice rises by 1200,
        // and the dish's selected count rises by one.
        this.foodEntity.setSelectedCount(this.foodEntity.getSelectedCount() + 1);
        totalPrice = totalPrice + orderFoodEntity.price;

        refreshOrderItem(orderFoodEntity);
    }

    /**
     * Writes the selected count and the formatted totalPrice into the summary text through the
     * food_count_price format string.
     */
    private void initProgressDialog() {
        String format = String.format(getString(R.string.food_count_price), "" + foodEntity.getSelectedCount(), MoneyFormatter.format(totalPrice));
        mFoodCountPriceTv.setText(format);
    }

    /**
     * Shows the price, quantity and remaining stock of the order food picked by specIndex and
     * orderIndex; a negative stock hides the remain text.
     */
    private void refreshPrice() {
        OrderFoodListEntity orderFoodListEntity = foodEntity.getOrderFoodLists().get(specIndex);
        OrderFoodEntity orderFoodEntity = orderFoodListEntity.orderFoods.get(orderIndex);

        mMoneyTv.setText(MoneyFormatter.format(orderFoodEntity.price));
        mAddCountTv.setText("" + orderFoodEntity.quantity);
        if (orderFoodEntity.stock < 0) {
            mRemainTv.setVisibility(View.GONE);
        } else {
            mRemainTv.setVisibility(View.VISIBLE);
            mRemainTv.setText("剩余: " + orderFoodEntity.selectedNum.remain);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the collapsing toolbar's title while it is expanded, so the name shows in the bar
        // only once it collapses.
        mCollapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);
        // A tap anywhere on the bottom bar closes the screen.
        RxView.clicks(mBottomLayout).subscribe(this::onBackClicked);

        int totalOrderCount = 0;
        foodEntity = getIntent().getParcelableExtra("food_entity");

        // Without an entity only a message is shown; the views keep their layout defaults and the
        // count buttons stay unbound.
        if (null == foodEntity) {
            DialogUtils.showMessage(this, "菜品详情为空");
        } else {
            String imgUrl = foodEntity.getImgUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                ViewCompat.setTransitionName(mBannerSdv, "transit_image");
                Picasso.with(this)
                        .load(imgUrl)
                        .into(mBannerSdv);
            }

            String food_title = foodEntity.getName();
            if (null != food_title) {
                ViewCompat.setTransitionName(mFoodTitleTv, "transit_title");
                setTitle(food_title);
                mFoodTitleTv.setText(food_title);
            }

            int totalRemainCount = 0;
            boolean showRemain = false;

            // For each special i, sums the quantities of the order foods in list i, adds quantity
            // times price to totalPrice, and stores the sum as both quantum and selected count.
            // remain is stock minus sale, so stock 20 and sale 5 give 15. Requires one order list
            // per special whenever order lists exist.
            for (int i = 0; i < foodEntity.getSpecials().size(); i++) {
                SpecEntity spec = foodEntity.getSpecials().get(i);
                int orderFoodSum = 0;

                if (foodEntity.getOrderFoodLists() != null) {
                    OrderFoodListEntity orderFoodListEntity = foodEntity.getOrderFoodLists().get(i);
                    for (OrderFoodEntity orderFoodEntity : orderFoodListEntity.orderFoods) {
                        orderFoodSum += orderFoodEntity.quantity;
                        totalPrice += orderFoodEntity.quantity * orderFoodEntity.price;
                    }
                }
                spec.quantum = orderFoodSum;
                spec.selectedNum.count = orderFoodSum;
                spec.selectedNum.remain = spec.getStock() - spec.getSale();

                // negative stock means unlimited
                if (spec.getStock() < 0) {
                    // An unlimited special gets a cap of 1000 and turns off the remaining-count
                    // label for the whole dish.
                    spec.selectedNum.remain = 1000;
                    showRemain = true;
                }

                // totalRemainCount also counts the 1000 of unlimited specials, but the label is
                // hidden in that case.
                totalRemainCount += spec.selectedNum.remain;
                totalOrderCount += spec.quantum;
            }

            // Must come before initProgressDialog, which reads this count.
            foodEntity.setSelectedCount(totalOrderCount);
            initProgressDialog();

            if (foodEntity.getSpecials() != null && foodEntity.getSpecials().size() > 1) {
            }
            mRemoveIv.setVisibility(View.VISIBLE);
            mAddCountTv.setVisibility(View.VISIBLE);
            mAddIv.setVisibility(View.VISIBLE);
            mSpecBtnTv.setVisibility(View.GONE);

            mSalesCountTv.setText("月销" + foodEntity.getSaleMonth() + "份");

            if (showRemain) {
                mRemainTv.setVisibility(View.GONE);
            } else {
                mRemainTv.setVisibility(View.VISIBLE);
                mRemainTv.setText("剩" + totalRemainCount + "份");
            }

            if (foodEntity.getOrderFoodLists() != null) {
                // Shows the first order food's quantity, matching specIndex and orderIndex, which
                // both start at zero.
                mAddCountTv.setText("" + foodEntity.getOrderFoodLists().get(0).orderFoods.get(0).quantity);
            }

            mDescTv.setText(foodEntity.getDescription());
            showSpecs(foodEntity);
            // The buttons are bound last, after the counts and totalPrice they change have been
            // set up.
            bindCountButtons(foodEntity);
        }
    }

    private void bindCountButtons(FoodEntity foodEntity) {
        RxView.clicks(mAddIv).subscribe(v -> increaseQuantity(foodEntity, v));
        RxView.clicks(mRemoveIv).subscribe(v -> decreaseQuantity(foodEntity, v));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.food_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean result;
        // Only the share item is handled here; any other item goes to the base class.
        switch (id) {

            case R.id.action_share:
                shareFood();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Initialises the share library, fills a one-key share sheet with the share title, fixed
     * sample text, links and the app name as site, then opens it.
     */
    private void shareFood() {
        ShareSDK.initSDK(App.getInstance());
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(getString(R.string.share));
        oks.setTitleUrl("http://sharesdk.cn");
        oks.setText("我是分享文本");
        oks.setUrl("http://sharesdk.cn");
        oks.setComment("我是测试评论文本");
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl("http://sharesdk.cn");
        // 启动分享GUI
        oks.show(App.getInstance());
    }
}
