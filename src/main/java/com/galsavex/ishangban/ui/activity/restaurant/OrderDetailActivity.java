/*
 * Shows one restaurant order that arrives through the starting intent and offers the actions its
 * status letter allows. onCreate binds the views, reads the order under the "order_entity" extra,
 * fills the text and food rows with showOrderDetail, and then runs updateActionButtons. That
 * method picks which of the cancel, reorder and orange buttons appear, subscribes to their clicks
 * and sets the progress image from the status letter and the delivery flag. The click handlers
 * either call LifeApiClient to change the status or reorder, then update the same order object and
 * the buttons in place, or open PayActivity or OrderPreviewActivity with an order under the same
 * extra key.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.OrderEntity;
import com.galsavex.ishangban.data.entity.OrderFoodEntity;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.util.AppUtils;
import com.galsavex.ishangban.util.FileUtils;
import com.galsavex.ishangban.util.MoneyFormatter;

import java.util.HashMap;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.status_iv) ImageView mStatusIv;
    @BindView(R.id.progress_iv) ImageView mProgressIv;
    @BindView(R.id.status_tv) TextView mStatusTv;
    @BindView(R.id.status_detail_tv) TextView mStatusDetailTv;
    @BindView(R.id.ctv1) AppCompatCheckedTextView mCtv1;
    @BindView(R.id.ctv2) AppCompatCheckedTextView mCtv2;
    @BindView(R.id.ctv3) AppCompatCheckedTextView mCtv3;
    @BindView(R.id.btn_ctv1) AppCompatCheckedTextView mBtnCtv1;
    @BindView(R.id.btn_ctv2) AppCompatCheckedTextView mBtnCtv2;
    @BindView(R.id.btn_ctv3) AppCompatCheckedTextView mBtnCtv3;

    @BindView(R.id.canteenName_tv) TextView mCanteenNameTv;
    @BindView(R.id.packageMoney_tv) TextView mPackageMoneyTv;
    @BindView(R.id.mealBox_layout) LinearLayout mMealBoxLayout;
    @BindView(R.id.sendMoney_tv) TextView mSendMoneyTv;
    @BindView(R.id.delivery_layout) LinearLayout mDeliveryLayout;
    @BindView(R.id.couponCount_tv) TextView mCouponCountTv;
    @BindView(R.id.couponMoney_tv) TextView mCouponMoneyTv;
    @BindView(R.id.allMoney_tv) TextView mAllMoneyTv;
    @BindView(R.id.food_layout) LinearLayout mFoodLayout;

    @BindView(R.id.send_way) TextView mSendWay;
    @BindView(R.id.address_tv) TextView mAddressTv;
    @BindView(R.id.orderNum_tv) TextView mOrderNumTv;
    @BindView(R.id.customerName_tv) TextView mCustomerNameTv;
    @BindView(R.id.customerPhone_tv) TextView mCustomerPhoneTv;
    @BindView(R.id.payWay_tv) TextView mPayWayTv;
    @BindView(R.id.orderDate_tv) TextView mOrderDateTv;
    @BindView(R.id.getFoodTime_tv) TextView mGetFoodTimeTv;

    @BindView(R.id.orange_btn) BootstrapButton mOrangeBtn;
    @BindView(R.id.reOrder_btn) BootstrapButton mReOrderBtn;
    @BindView(R.id.cancel_btn) BootstrapButton mCancelBtn;

    /**
     * One client serves both the status updates and the reorder request made from this screen.
     */
    private LifeApiClient orderApi = new LifeApiClient();

    /**
     * Set in onCreate and used by the call menu item. The same object is passed as order to the
     * handlers, so their setStatus calls change this field's status too.
     */
    OrderEntity orderEntity;

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above and in the view binder.
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the two calls below, because both write into the bound fields.
        ButterKnife.bind(this);

        // The starting intent must carry a parcelable OrderEntity under this key; both calls below
        // dereference it without a null check.
        orderEntity = getIntent().getParcelableExtra("order_entity");
        showOrderDetail(orderEntity);
        updateActionButtons(orderEntity);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.order_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_call) {
            // Does nothing if no order is loaded, but still returns true, so the item counts as
            // handled.
            if (orderEntity != null)
                FileUtils.dialPhone((CharSequence) orderEntity.getPhone());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showOrderDetail(OrderEntity order) {
        // A null food list only skips the rows; the total, status and other fields below are still
        // filled.
        if (order.getOrderFoods() != null) {
            for (OrderFoodEntity food : order.getOrderFoods()) {
                // Each food gets its own row inflated from the item layout with no parent, and the
                // row is attached by addView below.
                View view = getLayoutInflater().inflate(R.layout.item_food_in_order_review, null);
                TextView nameTv = (TextView) view.findViewById(R.id.name_tv);
                TextView countTv = (TextView) view.findViewById(R.id.count_tv);
                TextView moneyTv = (TextView) view.findViewById(R.id.money_tv);

                nameTv.setText(food.foodName);
                countTv.setText("× " + food.quantity);
                moneyTv.setText("¥ " + MoneyFormatter.format(food.price));
                // Inserting at index 1 needs mFoodLayout to already have at least one child, and
                // it puts every new row right after that child. Foods A, B, C therefore end up
                // shown as C, B, A.
                mFoodLayout.addView(view, 1);
            }
        }
        // The total is taken from the order itself, not summed from the food rows, coupon or fees.
        mAllMoneyTv.setText("¥ " + MoneyFormatter.format(order.getTotalPrice()));

        // update status text
        String statusText = AppUtils.getLabel(order.getStatus(), order.isSend());
        mStatusTv.setText(statusText);

        // update packing and delivery info
        if (order.isSend()) {
            mSendWay.setText("食堂配送");
            mSendMoneyTv.setText(MoneyFormatter.format(order.getSendPrice()));
            mPackageMoneyTv.setText(MoneyFormatter.format(order.getPackPrice()));
            mAddressTv.setText("配送地址：" + order.getAddress());
            mGetFoodTimeTv.setText("配送时间: " + order.getSendTime());
        } else {
            // hide the packing and delivery rows
            ((View) mPackageMoneyTv.getParent()).setVisibility(View.GONE);
            ((View) mSendMoneyTv.getParent()).setVisibility(View.GONE);
            mAddressTv.setText("自取地址：" + order.getTitle());
        }

        // Contact and phone rows keep their layout text when the order has no value for them.
        mOrderNumTv.setText("订单号: " + order.getTradesn());
        if (order.getContact() != null)
            mCustomerNameTv.setText("联系人: " + order.getContact());
        if (order.getPhone() != null)
            mCustomerPhoneTv.setText("联系电话: " + order.getPhone());
        mOrderDateTv.setText("下单时间: " + AppUtils.formatDate(order.getCreatedAt()));

        // coupons
        if (order.getCouponMoney() > 0) {
            // Only a positive coupon amount is shown, always as a count of one with the amount
            // subtracted; zero or negative leaves both rows as in the layout.
            mCouponCountTv.setText("× 1");
            mCouponMoneyTv.setText("- ¥ " + MoneyFormatter.format(order.getCouponMoney()));
        }
    }

    /**
     * Sets the visibility, label and click action of the three buttons, then the progress image.
     * The order argument is the same object as orderEntity. Clicks are RxView subscriptions that
     * call the handler methods below with the order.
     */
    private void updateActionButtons(OrderEntity order) {
        // This fallback stays in place for D and H, whose groups 1 and 3 set no icon of their own.
        int statusIcon = R.mipmap.img_send_nopay_cancel; // default status icon
        boolean isSend = order.isSend();
        // A status letter not listed here leaves all three buttons as the layout defines them.
        switch (order.getStatus()) {
            case "B":
                mCancelBtn.setVisibility(View.VISIBLE);
                mReOrderBtn.setVisibility(View.GONE);
                mOrangeBtn.setVisibility(View.VISIBLE);
                mOrangeBtn.setText("去支付");
                // B is the unpaid state: cancel and pay are offered, and a pay click opens
                // PayActivity.
                RxView.clicks(mOrangeBtn).subscribe(v -> goToPay(order, v));

                break;
            case "O":
                mCancelBtn.setVisibility(View.GONE);
                mReOrderBtn.setVisibility(View.VISIBLE);
                // decide show orange or not
                mOrangeBtn.setVisibility(View.VISIBLE);
                // Delivered orders hide the orange button; pick-up orders get a button that opens
                // the QR dialog, whose confirm view calls pickUpOrder.
                if (order.isSend()) {
                    mOrangeBtn.setVisibility(View.GONE);
                } else {
                    mOrangeBtn.setText("取餐");
                    RxView.clicks(mOrangeBtn).subscribe(v -> showQrCodeDialog(order, v));
                }
                break;
            case "P":
                mCancelBtn.setVisibility(View.GONE);
                mReOrderBtn.setVisibility(View.VISIBLE);
                mOrangeBtn.setVisibility(View.VISIBLE);
                mOrangeBtn.setText("确认取餐");
                // pickUpOrder sets the status to R on the server and, on success, relabels this
                // button the way case R does.
                RxView.clicks(mOrangeBtn).subscribe(v -> pickUpOrder(order, v));
                break;
            case "R":
                mCancelBtn.setVisibility(View.GONE);
                mReOrderBtn.setVisibility(View.VISIBLE);
                mOrangeBtn.setVisibility(View.VISIBLE);
                // R shows this label, but no click handler is subscribed for it here.
                mOrangeBtn.setText("评价得积分");
                break;
            case "F":
                // F is the other status, besides B, where the cancel button stays visible and so
                // gets its click handler below.
                mCancelBtn.setVisibility(View.VISIBLE);
                mReOrderBtn.setVisibility(View.VISIBLE);
                mOrangeBtn.setVisibility(View.GONE);
                break;
            case "W":
            case "K":
            case "D":
            case "H":
            case "I":
            case "J":
                // These six letters offer only the reorder button.
                mCancelBtn.setVisibility(View.GONE);
                mReOrderBtn.setVisibility(View.VISIBLE);
                mOrangeBtn.setVisibility(View.GONE);
                break;

        }

        // Maps the letter to a group number, then the group to an icon. For example, a delivered
        // order with status O maps to group 6 and gets img_send_wait_arrive.
        if (isSend) {
            int groupStatus = -1;
            switch (order.getStatus()) {
                case "B":
                    groupStatus = 0;
                    break;
                case "D":
                    groupStatus = 1;
                    break;
                case "F":
                    groupStatus = 2;
                    break;
                case "H":
                    groupStatus = 3;
                    break;
                case "I":
                    groupStatus = 4;
                    break;
                case "J":
                    groupStatus = 5;
                    break;
                case "K":
                    groupStatus = 8;
                    break;
                case "O":
                    groupStatus = 6;
                    break;
                case "P":
                    groupStatus = 7;
                    break;
                case "R":
                    groupStatus = 10;
                    break;
                case "W":
                    groupStatus = 9;
                    break;
            }
            switch (groupStatus) {
                case 0:
                    statusIcon = R.mipmap.img_send_wait_pay;
                    break;
                case 1:
                case 3:
                    // keeps the default icon
                    break;
                case 2:
                    statusIcon = R.mipmap.img_send_wait_canteen_confirm;
                    break;
                case 4:
                case 5:
                    statusIcon = R.mipmap.img_send_payed_cancel;
                    break;
                case 6:
                case 7:
                    statusIcon = R.mipmap.img_send_wait_arrive;
                    break;
                case 8:
                case 9:
                case 10:
                    statusIcon = R.mipmap.img_send_order_complete;
                    break;
                // A letter not in the switch above leaves groupStatus at -1 and lands here; the
                // icon becomes 0, so the progress image is not set.
                default:
                    statusIcon = 0;
                    break;
            }
        } else {
            // Uses the same letter-to-group mapping as the delivery branch but picks the canteen
            // icons. Groups 4 and 5 still share the delivery branch's payed-cancel icon.
            int groupStatus = -1;
            switch (order.getStatus()) {
                case "B":
                    groupStatus = 0;
                    break;
                case "D":
                    groupStatus = 1;
                    break;
                case "F":
                    groupStatus = 2;
                    break;
                case "H":
                    groupStatus = 3;
                    break;
                case "I":
                    groupStatus = 4;
                    break;
                case "J":
                    groupStatus = 5;
                    break;
                case "K":
                    groupStatus = 8;
                    break;
                case "O":
                    groupStatus = 6;
                    break;
                case "P":
                    groupStatus = 7;
                    break;
                case "R":
                    groupStatus = 10;
                    break;
                case "W":
                    groupStatus = 9;
                    break;
            }
            switch (groupStatus) {
                case 0:
                    statusIcon = R.mipmap.img_canteen_wait_pay;
                    break;
                case 1:
                case 3:
                    // keeps the default icon
                    break;
                case 2:
                    statusIcon = R.mipmap.img_canteen_wait_confirm;
                    break;
                case 4:
                case 5:
                    statusIcon = R.mipmap.img_send_payed_cancel;
                    break;
                case 6:
                case 7:
                    statusIcon = R.mipmap.img_canteen_wait_arrive;
                    break;
                case 8:
                case 9:
                case 10:
                    statusIcon = R.mipmap.img_canteen_complete;
                    break;
                default:
                    // Unknown letters again give 0, which skips setImageResource below.
                    statusIcon = 0;
                    break;
            }
        }

        // set progress image
        if (statusIcon != 0)
            mProgressIv.setImageResource(statusIcon);

        // setup button mCancelBtn
        if (mCancelBtn.getVisibility() == View.VISIBLE)
            RxView.clicks(mCancelBtn).subscribe(v -> cancelOrder(order, v));

        // Cancel clicks are subscribed only when the switch left that button visible, that is for
        // B and F. Reorder clicks are subscribed for every status, even when the button stays as
        // the layout sets it.
        RxView.clicks(mReOrderBtn).subscribe(v -> previewOrder(order, v));
    }

    // 去支付：跳转到支付界面
    final void goToPay(OrderEntity order, Void __) {
        // Hands the same order to PayActivity under the key that this screen itself reads.
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("order_entity", order);
        startActivity(intent);
    }

    /**
     * Asks the server to set the status to R for the order's trade number. On success it updates
     * the local order and the button label, so a later click repeats the same request. Failures go
     * to BaseSubscriber's handling, and the empty hideLoading override means nothing is hidden
     * here.
     */
    final void pickUpOrder(OrderEntity order, Void __) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("status", "R");
        orderApi.updateOrderFields(order.getTradesn(), fields).subscribe(new BaseSubscriber<OrderEntity>() {
            @Override public void onResult(OrderEntity newOrder) {
                App.showToast("取餐成功");
                // Changing the local status keeps orderEntity in step with the server without
                // reloading the screen.
                order.setStatus("R");
                mOrangeBtn.setText("评价得积分");
            }

            @Override public void hideLoading() {}
        });
    }

    // 确认取餐
    final void showQrCodeDialog(OrderEntity order, Void __) {
        // Builds the pick-up dialog from its own layout. Its confirm view and close button are
        // wired before show is called.
        View view = getLayoutInflater().inflate(R.layout.dialog_qrcode, null);
        // 确认取餐
        View getFoodTv = view.findViewById(R.id.getFood_tv);
        // Confirming pick-up calls pickUpOrder but does not close the dialog; only the close
        // button does.
        RxView.clicks(getFoodTv).subscribe(v -> pickUpOrder(order, v));
        // 关闭弹出窗
        FloatingActionButton closeFab = (FloatingActionButton) view.findViewById(R.id.close_fab);

        // Non-cancelable, so the back key and outside touches leave the dialog open.
        AlertDialog dialog = new AlertDialog.Builder(activity) //
                .setView(view).setCancelable(false).create();

        // make the background transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is captured in this lambda, so each click closes the dialog built in this
        // same call.
        RxView.clicks(closeFab).subscribe(v -> dismissDialog(dialog, v));
        dialog.show();
    }

    /**
     * Sends status H for the order's trade number. On success it hides the cancel button and
     * updates the shared order's status; the other buttons and the progress image stay as they
     * were.
     */
    void cancelOrder(OrderEntity order, Void __) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("status", "H");
        orderApi.updateOrderFields(order.getTradesn(), fields) //
                .subscribe(new BaseSubscriber<OrderEntity>() {
                    @Override public void onResult(OrderEntity newOrder) {
                        App.showToast("订单取消成功");
                        mCancelBtn.setVisibility(View.GONE);
                        order.setStatus("H");
                    }

                    @Override public void hideLoading() {}
                });
    }

    /**
     * Static because it needs only the dialog passed to it; the ignored second argument fits the
     * click lambda's shape.
     */
    static void dismissDialog(AlertDialog dialog, Void __) { dialog.dismiss(); }

    private void previewOrder(OrderEntity order, Void v__) {

        // The server builds a new order from this one, and the preview screen receives that new
        // order. The current order and this screen are left unchanged.
        orderApi.reorderOrder(order.getTradesn()).subscribe(new BaseSubscriber<OrderEntity>() {
            @Override public void onResult(OrderEntity newOrder) {
                // 预览订单
                Intent intent = new Intent(activity, OrderPreviewActivity.class);
                intent.putExtra("order_entity", newOrder);
                startActivity(intent);
            }

            @Override public void hideLoading() {}
        });

    }
}
