/*
 * Shows one canteen's details. start packs a canteen into the intent under "entity" and opens this
 * screen with a shared-image transition. onCreate reads the canteen back and fills every view
 * through showEntity, then asks the life API for monthly sales and star rating, which arrive
 * asynchronously into the sales text and rating bar. The transition name "transit_image" is set on
 * the header view so it can pair with the caller's image of the same name.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatRatingBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.CanteenEntity;
import com.galsavex.ishangban.data.entity.CanteenSaleEntity;
import com.galsavex.ishangban.data.entity.DiscountEntity;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.util.MoneyFormatter;

import java.util.List;

public class RestaurantDetailActivity extends BaseActivity {
    @BindView(R.id.sdv)
    SimpleDraweeView mSdv;
    @BindView(R.id.restaurant_tv)
    TextView mRestaurantTv;
    @BindView(R.id.star_ratingBar)
    AppCompatRatingBar mStarRatingBar;
    @BindView(R.id.sales_tv)
    TextView mSalesTv;
    @BindView(R.id.send_tv)
    TextView mSendTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.notice_tv)
    TextView mNoticeTv;
    @BindView(R.id.discount_tv)
    TextView mDiscountTv;
    @BindView(R.id.image_layout)
    LinearLayout mImageLayout;

    /**
     * The context must be an Activity, since it is cast for the scene transition; any other
     * context throws ClassCastException before launch.
     */
    public static void start(Context context, CanteenEntity canteenEntity, ImageView imageView) {
        Intent intent = new Intent(context, RestaurantDetailActivity.class);
        intent.putExtra("entity", canteenEntity);
        Activity activity = (Activity) context;
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                Pair.create((View) imageView, "transit_image"));
        // If the transition options are rejected with IllegalArgumentException, the same intent is
        // started again without animation, so the screen still opens.
        try {
            ActivityCompat.startActivity(activity, intent, compat.toBundle());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_restaurant_detail;
    }

    //餐厅商家信息
    private void showEntity(CanteenEntity entity) {
        // imageUrl is a comma-separated list: the first entry becomes the header image and every
        // entry gets its own row in the image strip, e.g. "a.jpg,b.jpg" gives header a.jpg plus
        // two rows.
        String imageUrl = entity.getImgUrl();
        // Clears rows from any earlier call so repeated calls don't stack duplicate images.
        mImageLayout.removeAllViews();
        if (!TextUtils.isEmpty(imageUrl)) {
            //餐厅图片
            ViewCompat.setTransitionName(mSdv, "transit_image");
            String[] imageUrls = imageUrl.split(",");
            // Needed because a string of only commas, such as ",", splits to a zero-length array,
            // as trailing empty entries are dropped.
            if (imageUrls.length > 0) {
                String url = imageUrls[0];
                com.squareup.picasso.Picasso.with(this).load(url).into(mSdv);
            }

            for (String url : imageUrl.split(",")) {
                View view = getLayoutInflater().inflate(R.layout.lay_image, null);
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.sdv);
                // An empty entry between commas, as in "a,,b", still adds a row, just without an
                // image.
                if (!TextUtils.isEmpty(url)) {
                    simpleDraweeView.setImageURI(Uri.parse(url));
                }
                mImageLayout.addView(view);
            }
        }
        //商家名称
        mRestaurantTv.setText(entity.getCanteenName());

        if (entity.isSend()) {
            // 配送费
            int sendTime = (int) entity.getSendTime();
            mSendTv.setText(MoneyFormatter.format(entity.getSendPrice()) + "元配送费" + "/"
                    + sendTime + "分钟送达");
        } else {
            ((View) mSendTv.getParent()).setVisibility(View.GONE);
        }

        // 营业时间
        String time = "周";
        // Week holds comma-separated day numbers, 0 for Sunday through 6 for Saturday; numbers
        // outside 0 to 6 add nothing. For "1,3,5" the loop builds "周一、三、五、".
        if (entity.getWeek() != null) {
            for (String s : entity.getWeek().split(",")) {
                switch (Integer.parseInt(s)) {
                    case 0:
                        time += "日、";
                        break;
                    case 1:
                        time += "一、";
                        break;
                    case 2:
                        time += "二、";
                        break;
                    case 3:
                        time += "三、";
                        break;
                    case 4:
                        time += "四、";
                        break;
                    case 5:
                        time += "五、";
                        break;
                    case 6:
                        time += "六、";
                        break;
                }
            }
        }
        // Swaps the trailing separator for two spaces before the hours, so "周一、三、五、" becomes
        // "周一、三、五  "; if no day matched, only "周" remains and the day part is dropped entirely.
        if (time.endsWith("、")) {
            time = time.substring(0, time.length() - 1) + "  ";
        } else {
            time = "";
        }
        String beginTime = "";
        String endTime = "";
        try {
            // Keeps the hours and minutes after "T", so "xT09:30:12.0" becomes "09:30". On
            // failure the time stays empty, and an end time after a failed begin time is never
            // parsed.
            beginTime = entity.getBeginTime().split("T")[1].replaceFirst("^(\\d+:\\d+).*$", "$1");
            endTime = entity.getEndTime().split("T")[1].replaceFirst("^(\\d+:\\d+).*$", "$1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If parsing failed, the affected times are empty but the " - " separator still shows.
        mTimeTv.setText(time + beginTime + " - " + endTime);

        // 地址
        mAddressTv.setText(entity.getAddress());
        // 公告
        mNoticeTv.setText(entity.getNotice());
        // 商家电话
        mPhoneTv.setText(entity.getPhone());
        // 优惠
        List<DiscountEntity> discounts = entity.getActiviEntity().getDiscounts();
        if (discounts.size() > 0) {
            String discount = "";
            for (DiscountEntity discountEntity : discounts) {
                // Each title is prefixed with a newline and the first newline is removed
                // afterwards, so titles A and B become "\nA\nB" and then "A\nB".
                discount += "\n" + discountEntity.getTitle();
            }
            discount = discount.replaceFirst("\n", "");
            mDiscountTv.setText(discount);
        } else {
            mDiscountTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the "entity" extra written by start; the following calls all dereference it.
        final CanteenEntity entity = getIntent().getParcelableExtra("entity");
        showEntity(entity);

        //餐厅图片
        if (!TextUtils.isEmpty(entity.getImgUrl())) {
            ViewCompat.setTransitionName(mSdv, "transit_image");
            com.squareup.picasso.Picasso.with(RestaurantDetailActivity.this)
                    .load(entity.getImgUrl().split(",")[0]).into(mSdv);
        }

        LifeApiClient apiClient = new LifeApiClient();
        apiClient.getCanteenSale(entity.getId())
                .subscribe(new BaseSubscriber() {
                    void showSale(CanteenSaleEntity entity) {
                        mSalesTv.setText("月售：" + entity.sale);
                        // The star value is divided by ten, so a star of 45 shows as 4.5 on the
                        // rating bar.
                        mStarRatingBar.setRating(entity.star / 10f);
                    }

                    @Override
                    public void hideLoading() {}

                    @Override
                    public void onResult(Object result) {
                        // The result is cast without a check, so the API must deliver a
                        // CanteenSaleEntity.
                        showSale((CanteenSaleEntity) result);
                    }
                });
    }
}
