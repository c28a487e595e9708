/*
 * Shows a list of orders in a RecyclerView, one row per order, with each row's buttons and actions
 * chosen by the order's status string. onBindViewHolder fills a row and, for status "B", starts a
 * once-a-second payment countdown. That countdown's subscription is kept both in the row's tag and
 * in the shared subscriptions list, and when the window passes the order is switched to "D" and
 * its row rebound. Cancel, pickup confirmation and delete call LifeApiClient and, on success,
 * update the local item and notify the adapter. Comment, payment, detail and preview each open an
 * activity carrying an order under the "order_entity" extra.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.EmptyEntity;
import com.galsavex.ishangban.data.entity.OrderEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.activity.restaurant.CommentActivity;
import com.galsavex.ishangban.ui.activity.restaurant.OrderDetailActivity;
import com.galsavex.ishangban.ui.activity.restaurant.OrderPreviewActivity;
import com.galsavex.ishangban.ui.activity.restaurant.PayActivity;
import com.galsavex.ishangban.util.AppUtils;
import com.galsavex.ishangban.util.MoneyFormatter;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class OrderAdapter extends BaseListAdapter<OrderEntity> {
    /**
     * One client serves every row for the cancel, pickup, delete and reorder requests made here.
     */
    private LifeApiClient orderService = new LifeApiClient();
    /**
     * Countdowns currently tracked across all rows. It stays null until ensureSubscriptions first
     * creates it, and getSubscriptions returns the field as it is, so callers can receive null.
     */
    private List<CountdownHolder> subscriptions;
    /**
     * Formats a duration in milliseconds as minutes and seconds. The constructor sets UTC so that
     * a Date built from a bare duration carries no zone offset; for example, 90,000 ms formats as
     * "01:30".
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    /**
     * Shared by all rows: it is set while a delete request is in flight, so a second delete from
     * any row is refused until it clears.
     */
    private boolean deleting;

    public OrderAdapter(Context mContext, List<OrderEntity> data, RecyclerView recyclerView) {
        super(mContext, data, recyclerView);
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_order;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new MyViewHolder(view);
    }

    /**
     * Pairs a running countdown with the adapter position it was started for. The same instance is
     * stored as the row's tag and in subscriptions, so removing it by identity works from either
     * place.
     */
    public static class CountdownHolder {
        public Subscription subscription;
        public int position;
    }

    public List<CountdownHolder> getSubscriptions() {
        return subscriptions;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;

        final OrderEntity itemData = items.get(position);

        // Stops any countdown still held by this row and resets the countdown tag. Only status "B"
        // sets it again, in startCountdown.
        Object previousCountdown = myViewHolder.itemView.getTag(R.string.tag_data);
        if (previousCountdown != null) {
            ((CountdownHolder) previousCountdown).subscription.unsubscribe();
            ensureSubscriptions().remove(previousCountdown);
        }
        myViewHolder.itemView.setTag(R.string.tag_data, null);
        // Appending "" turns the trade number into a string for setText.
        myViewHolder.mOrderIdTv.setText(itemData.getTradesn() + "");
        myViewHolder.mTypeTv.setText(itemData.isSend() ? "配送" : "堂食");

        String statusText = AppUtils.getLabel(itemData.getStatus(), itemData.isSend());
        myViewHolder.mOrderStatusTv.setText(statusText);
        myViewHolder.mTimeTv.setText(AppUtils.formatDate(itemData.getCreatedAt()));
        myViewHolder.mMoneyTv.setText(MoneyFormatter.format(itemData.getTotalPrice()));
        // The count label uses the size of the food list, while the name and image come from the
        // first food only.
        myViewHolder.mCountTv.setText("等" + itemData.getOrderFoods().size() + "份");
        // An empty food list leaves the name and image views unchanged from the row's previous
        // bind.
        if (!itemData.getOrderFoods().isEmpty()) {
            myViewHolder.mNameTv.setText(itemData.getOrderFoods().get(0).foodName);
            if (!TextUtils.isEmpty(itemData.getOrderFoods().get(0).foodImgUrl)) {
                myViewHolder.mAvatarSdv.setImageURI(Uri.parse(itemData.getOrderFoods().get(0).foodImgUrl));
            } else {
                // A null URI clears the image, so a recycled row does not keep another order's
                // picture.
                myViewHolder.mAvatarSdv.setImageURI((Uri) null);
            }
        }

        // Statuses not listed here leave all three buttons as the previous bind set them.
        switch (itemData.getStatus()) {
            // Closed statuses offer only reorder. These same six are the only statuses deleteOrder
            // accepts.
            case "D":
            case "I":
            case "J":
            case "K":
            case "W":
            case "H":
                myViewHolder.mCancelBtn.setVisibility(View.GONE);
                myViewHolder.mReOrderBtn.setVisibility(View.VISIBLE);
                myViewHolder.mOrangeBtn.setVisibility(View.GONE);
                break;
            case "F":
                myViewHolder.mCancelBtn.setVisibility(View.VISIBLE);
                myViewHolder.mReOrderBtn.setVisibility(View.VISIBLE);
                myViewHolder.mOrangeBtn.setVisibility(View.GONE);
                break;
            // The orange button starts at the full window, 30 × 60 × 1000 ms = 1,800,000 ms, shown
            // as "30:00". The first countdown tick replaces it with the real remainder, and
            // tapping the button opens PayActivity.
            case "B":
                myViewHolder.mCancelBtn.setVisibility(View.VISIBLE);
                myViewHolder.mReOrderBtn.setVisibility(View.GONE);
                myViewHolder.mOrangeBtn.setVisibility(View.VISIBLE);
                myViewHolder.mOrangeBtn.setText(String.format("去支付%s", timeFormat.format(new Date(30 * 60 * 1000))));
                com.jakewharton.rxbinding.view.RxView.clicks(myViewHolder.mOrangeBtn).subscribe((Void __) -> openPayment(itemData));
                startCountdown(myViewHolder.itemView, itemData, position);
                break;
            // Delivery orders hide the orange button. Other orders get a pickup button that opens
            // the pickup-code dialog.
            case "O":
                myViewHolder.mCancelBtn.setVisibility(View.GONE);
                myViewHolder.mReOrderBtn.setVisibility(View.VISIBLE);
                myViewHolder.mOrangeBtn.setVisibility(View.VISIBLE);
                if (itemData.isSend()) {
                    myViewHolder.mOrangeBtn.setVisibility(View.GONE);
                } else {
                    myViewHolder.mOrangeBtn.setText("取餐");
                    com.jakewharton.rxbinding.view.RxView.clicks(myViewHolder.mOrangeBtn).subscribe((Void __) -> showPickupCode(itemData, position, null));
                }
                break;
            // Confirming pickup moves the order to "R", whose rebind shows the comment button
            // instead.
            case "P":
                myViewHolder.mCancelBtn.setVisibility(View.GONE);
                myViewHolder.mReOrderBtn.setVisibility(View.VISIBLE);
                myViewHolder.mOrangeBtn.setVisibility(View.VISIBLE);
                myViewHolder.mOrangeBtn.setText("确认取餐");
                com.jakewharton.rxbinding.view.RxView.clicks(myViewHolder.mOrangeBtn).subscribe((Void __) -> confirmPickup(itemData, position, __));
                break;
            case "R":
                myViewHolder.mCancelBtn.setVisibility(View.GONE);
                myViewHolder.mReOrderBtn.setVisibility(View.VISIBLE);
                myViewHolder.mOrangeBtn.setVisibility(View.VISIBLE);
                myViewHolder.mOrangeBtn.setText("评价得积分");
                com.jakewharton.rxbinding.view.RxView.clicks(myViewHolder.mOrangeBtn).subscribe((Void __) -> openComment(itemData));
                break;
        }

        // The cancel click is subscribed whatever the status, so confirmCancel checks the button's
        // visibility before acting.
        com.jakewharton.rxbinding.view.RxView.clicks(myViewHolder.mCancelBtn).subscribe((Void __) -> confirmCancel(myViewHolder, itemData, position));
    }

    /**
     * Starts the payment countdown for a row unless one is still running in its tag, then records
     * it both in the tag and in subscriptions. onCompleted and onError both clear the tag and
     * unsubscribe, but only onCompleted also removes the holder from subscriptions.
     */
    private void startCountdown(View itemView, OrderEntity data, int position) {
        boolean needNew = itemView.getTag(R.string.tag_data) == null ||
                ((CountdownHolder) itemView.getTag(R.string.tag_data)).subscription.isUnsubscribed();

        // createCountdown returns null once the window has passed, and in that case neither a
        // subscription nor a tag is set.
        final Observable<String> countdown = needNew ? createCountdown(data.getCreatedAt(), position) : null;
        if (null == countdown) {
            return;
        }

        final Subscription countdownSubscription = countdown.subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
                if (itemView != null && itemView.getTag(R.string.tag_data) != null) {
                    Subscription subscription = ((CountdownHolder) itemView.getTag(R.string.tag_data)).subscription;
                    if (!subscription.isUnsubscribed()) {
                        subscription.unsubscribe();
                    }
                    ensureSubscriptions().remove(itemView.getTag(R.string.tag_data));
                    itemView.setTag(R.string.tag_data, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (itemView != null && itemView.getTag(R.string.tag_data) != null) {
                    Subscription subscription = ((CountdownHolder) itemView.getTag(R.string.tag_data)).subscription;
                    if (!subscription.isUnsubscribed()) {
                        subscription.unsubscribe();
                    }
                    itemView.setTag(R.string.tag_data, null);
                }
            }

            @Override
            public void onNext(String time) {
                try {
                    // The button is looked up from itemView on every tick. Any exception from the
                    // lookup, the cast or setText is printed, and that tick's label is skipped.
                    TextView titleText = (TextView) itemView.findViewById(R.id.orange_btn);
                    titleText.setText(time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        CountdownHolder countdownHolder = new CountdownHolder();
        countdownHolder.position = position;
        countdownHolder.subscription = countdownSubscription;
        ensureSubscriptions().add(countdownHolder);

        itemView.setTag(R.string.tag_data, countdownHolder);
    }

    // Emits the remaining payment time every second; null when the payment window has already closed.
    private Observable<String> createCountdown(Long orderCreatedAt, int position) {
        // "now" is read once here, so count is fixed when the Observable is built. The map step
        // below reads the clock again on every value.
        final Long now = Calendar.getInstance().getTimeInMillis();

        final long EXPIRE_TIME = 1800 * 1000;

        // Reaching the deadline exactly still counts as open, since a difference of 0 passes.
        // Example: created at T and now T + 1,000,000 ms gives endMillis = 800,000 and count =
        // 800. interval emits 0, 1, … one second apart, and takeUntil passes 801 and then
        // completes. So values 0 to 800 become labels, and 801 reaches the filter's else branch.
        if (now - (orderCreatedAt + EXPIRE_TIME) <= 0) {

            final long PERIOD = 1;
            final long startMillis = orderCreatedAt + EXPIRE_TIME;
            final long endMillis = startMillis - now;
            // Integer division drops the partial second, so 800,999 ms gives a count of 800.
            final long count = endMillis / 1000;

            return Observable.interval(PERIOD, TimeUnit.SECONDS, rx.android.schedulers.AndroidSchedulers.mainThread())
                    .takeUntil(aLong -> aLong > count)
                    .filter(aLong -> {
                        if (aLong <= count) {
                            return true;
                        } else {
                            // The order is found by its creation time rather than by the index
                            // captured when the countdown was built, since rows may have moved.
                            if (items != null) {
                                for (int i = 0; i < items.size(); i++) {
                                    if ("B".equals(items.get(i).getStatus()) && orderCreatedAt.equals(items.get(i).getCreatedAt())) {
                                        // Setting "D" and rebinding moves the row into the
                                        // closed-status button set, and the filter then returns
                                        // false so no label is emitted.
                                        items.get(i).setStatus("D");
                                        notifyItemChanged(i);
                                    }
                                }
                            }
                            return false;
                        }
                    })
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .map(aLong -> {
                        // The remaining time is recomputed from the clock on every value rather
                        // than from aLong, so the label stays correct if ticks drift. "mm:ss"
                        // formats the duration in UTC, so 125,000 ms shows "02:05".
                        final Long differenceMillis = orderCreatedAt + EXPIRE_TIME - System.currentTimeMillis();
                        // A remainder of zero or below shows the expired text instead of a time.
                        return differenceMillis > 0 ? String.format("去支付%s", timeFormat.format(new Date(differenceMillis))) : "已超时，请重新下单";
                    });
        } else {
            return null;
        }
    }

    /**
     * The visibility check stops a hidden cancel button from opening the dialog. The positive
     * button runs cancelOrder, and the negative one does nothing.
     */
    void confirmCancel(MyViewHolder holder, OrderEntity data, int position) {
        if (holder.mCancelBtn.getVisibility() != View.VISIBLE) return;
        new AlertDialog.Builder(context)
                .setMessage("是否取消该订单？")
                .setPositiveButton("取消订单", (__, opt) -> cancelOrder(data, position, __, opt))
                .setNegativeButton("点错了", (dialogInterface, i) -> { })
                .create().show();
    }

    /**
     * Sends status "H" for this trade number. On success the local item is set to "H" as well and
     * the row at the captured position is rebound, which leaves only the reorder button showing.
     */
    void cancelOrder(OrderEntity data, int position, DialogInterface dialogInterface, int i) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", "H");
        orderService.updateOrderFields(data.getTradesn(), map).subscribe(new BaseSubscriber<OrderEntity>() {
            @Override
            public void onResult(OrderEntity entity) {
                App.showToast("订单取消成功");
                data.setStatus("H");
                notifyItemChanged(position);
            }

            @Override
            public void hideLoading() {

            }
        });
    }

    /**
     * Sends status "R" and mirrors it on the local item when the request succeeds. It is reached
     * both from the "P" button and from the pickup-code dialog.
     */
    final void confirmPickup(OrderEntity data, int position, Void __) {
        Map<String, Object> map = new HashMap<>();
        map.put("status", "R");
        orderService.updateOrderFields(data.getTradesn(), map).subscribe(new BaseSubscriber<OrderEntity>() {
            @Override
            public void onResult(OrderEntity entity) {
                App.showToast("取餐成功");
                data.setStatus("R");
                notifyItemChanged(position);
            }

            @Override
            public void hideLoading() {

            }
        });
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, only dismissed by the close button.
     * Tapping getFood_tv confirms pickup without dismissing the dialog.
     */
    void showPickupCode(OrderEntity data, int position, Void __) {
        View root = inflater.inflate(R.layout.dialog_qrcode, null);
        com.jakewharton.rxbinding.view.RxView.clicks(root.findViewById(R.id.getFood_tv)).subscribe((Void __2) -> confirmPickup(data, position, __2));
        FloatingActionButton closeFab = (FloatingActionButton) root.findViewById(R.id.close_fab);

        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(root)
                .setCancelable(false)
                .create();
        // The window background is replaced with a transparent one after create and before show,
        // so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        com.jakewharton.rxbinding.view.RxView.clicks(closeFab).subscribe((Void __1) -> dialog.dismiss());
        dialog.show();
    }

    void openComment(OrderEntity entity) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("order_entity", entity);
        context.startActivity(intent);
    }

    void openPayment(OrderEntity data) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("order_entity", data);
        context.startActivity(intent);
    }

    /**
     * Creates the list on first use, so any code that adds or removes a countdown goes through
     * here rather than the field.
     */
    private List<CountdownHolder> ensureSubscriptions() {
        if (subscriptions == null) subscriptions = new ArrayList<>();
        return subscriptions;
    }

    /**
     * Binds its views and subscribes the row, long-press and reorder clicks once per holder. These
     * handlers read getLayoutPosition at click time rather than a position captured at bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.orderId_tv)
        TextView mOrderIdTv;
        @BindView(R.id.type_tv)
        TextView mTypeTv;
        @BindView(R.id.orderStatus_tv)
        TextView mOrderStatusTv;
        @BindView(R.id.avatar_sdv)
        SimpleDraweeView mAvatarSdv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.count_tv)
        TextView mCountTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.money_tv)
        TextView mMoneyTv;
        @BindView(R.id.orange_btn)
        BootstrapButton mOrangeBtn;
        @BindView(R.id.reOrder_btn)
        BootstrapButton mReOrderBtn;
        @BindView(R.id.cancel_btn)
        BootstrapButton mCancelBtn;
        @BindView(R.id.text_linearLayout)
        LinearLayout mTextLinearLayout;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            com.jakewharton.rxbinding.view.RxView.clicks(view).subscribe((Void __) -> openDetail(__));
            com.jakewharton.rxbinding.view.RxView.longClicks(view).subscribe((Void __) -> confirmDelete(__));
            com.jakewharton.rxbinding.view.RxView.clicks(mReOrderBtn).subscribe((Void __) -> openPreview(__));
        }

        final void openDetail(Void __) {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("order_entity", items.get(getLayoutPosition()));
            context.startActivity(intent);
        }

        final void confirmDelete(Void __) {
            new AlertDialog.Builder(context)
                    .setMessage("是否删除该条订单？")
                    .setPositiveButton("删除", this::onDeleteConfirmed)
                    .setNegativeButton("点错了", this::noOp)
                    .create().show();
        }

        final void onDeleteConfirmed(DialogInterface dialogInterface, int i) {
            deleteOrder(getLayoutPosition());
        }

        /**
         * The status check runs after deleting is set, so the default branch must reset the flag
         * itself. On the request path, the flag is reset in hideLoading.
         */
        private void deleteOrder(int position) {
            if (deleting) {
                App.showToast("有删除请求尚未完成，请稍候");
                return;
            }
            deleting = true;

            switch (items.get(position).getStatus()) {
                case "D":
                case "I":
                case "J":
                case "K":
                case "W":
                case "H":
                    // Only closed statuses reach the server. On success, the item is removed at
                    // the position read when the dialog was confirmed.
                    orderService.deleteOrder(items.get(position).getTradesn())
                            .subscribe(new BaseSubscriber<EmptyEntity>() {
                                @Override
                                public void onResult(EmptyEntity entity) {
                                    App.showToast("删除成功");
                                    items.remove(position);
                                    notifyItemRemoved(position);
                                }

                                @Override
                                public void hideLoading() {
                                    deleting = false;
                                }
                            });
                    break;
                default:
                    deleting = false;
                    App.showToast("当前状态不可删除");
                    break;
            }
        }

        /**
         * Asks the server to reorder this trade and opens the preview with the entity that call
         * returns, not the listed order.
         */
        void openPreview(Void __) {
            orderService.reorderOrder(items.get(getLayoutPosition()).getTradesn()).subscribe(new BaseSubscriber<OrderEntity>() {
                @Override
                public void onResult(OrderEntity data) {
                    Intent intent = new Intent(context, OrderPreviewActivity.class);
                    intent.putExtra("order_entity", data);
                    context.startActivity(intent);
                }

                @Override
                public void hideLoading() {

                }
            });
        }

        /**
         * Bound as the delete dialog's negative button, so that choice only closes the dialog.
         */
        private void noOp(DialogInterface dialogInterface, int i) {
            // Do nothing
        }

    }
}
