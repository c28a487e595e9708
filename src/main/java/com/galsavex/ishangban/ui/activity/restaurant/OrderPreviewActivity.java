/*
 * Shows an order passed in the intent as "order_entity", lets the user pick address, coupon,
 * delivery time, note and delivery on or off, then saves it and opens payment. The OrderEntity is
 * edited in place by every handler, and recalcTotal rebuilds the shown total from it plus the
 * current coupon whenever delivery or coupon changes. Address, coupon and time choices arrive as
 * AddressBox, CouponBox and StringPair events on the RxBus rather than as activity results.
 * submitOrder sends the order through updateOrder, plays a reveal animation, and starts
 * PayActivity with request 444; a RESULT_OK answer closes this screen too.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.AddressEntity;
import com.galsavex.ishangban.data.entity.CouponEntity;
import com.galsavex.ishangban.data.entity.OrderEntity;
import com.galsavex.ishangban.data.entity.OrderFoodEntity;
import com.galsavex.ishangban.events.AddressBox;
import com.galsavex.ishangban.events.CouponBox;
import com.galsavex.ishangban.events.EmptyEvent;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.events.StringPair;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.util.MoneyFormatter;
import com.galsavex.ishangban.util.RevealAnimUtils;

import java.util.ArrayList;
import java.util.Date;

public class OrderPreviewActivity extends BaseActivity
{
  /**
   * Stays null until an AddressBox event arrives; submitOrder refuses delivery orders while it is
   * null.
   */
  private AddressEntity address;
  private rx.Subscription addressSubscription;
  /**
   * The coupon currently applied; null means none, and recalcTotal and refreshCoupon both branch
   * on it.
   */
  private CouponEntity coupon;
  private rx.Subscription couponSubscription;
  private ArrayList<OrderFoodEntity> foodList;
  @BindView(R.id.address_layout)
  LinearLayout mAddressLayout;
  @BindView(R.id.address_tv)
  TextView mAddressTv;
  @BindView(R.id.allMoney_tv)
  TextView mAllMoneyTv;
  @BindView(R.id.bar_allMoney_tv)
  TextView mBarAllMoneyTv;
  @BindView(R.id.couponCount_tv)
  TextView mCouponCountTv;
  @BindView(R.id.couponMoney_tv)
  TextView mCouponMoneyTv;
  @BindView(R.id.coupon_tv)
  TextView mCouponTv;
  @BindView(R.id.delivery_layout)
  LinearLayout mDeliveryLayout;
  @BindView(R.id.delivery_switch)
  SwitchCompat mDeliverySwitch;
  @BindView(R.id.edit_iv)
  ImageView mEditIv;
  @BindView(R.id.enter_tv)
  TextView mEnterTv;
  @BindView(R.id.food_layout)
  LinearLayout mFoodLayout;
  @BindView(R.id.mealBox_layout)
  LinearLayout mMealBoxLayout;
  @BindView(R.id.name_tv)
  TextView mNameTv;
  @BindView(R.id.notice_tv)
  TextView mNoticeTv;
  @BindView(R.id.packageMoney_tv)
  TextView mPackageMoneyTv;
  @BindView(R.id.phone_tv)
  TextView mPhoneTv;
  @BindView(R.id.ps_tv)
  TextView mPsTv;
  @BindView(R.id.send_layout)
  LinearLayout mSendLayout;
  @BindView(R.id.sendMoneyTop_tv)
  TextView mSendMoneyTopTv;
  @BindView(R.id.sendMoney_tv)
  TextView mSendMoneyTv;
  @BindView(R.id.sendTime_tv)
  TextView mSendTimeTv;
  private rx.Subscription sendTimeSubscription;
  /**
   * Recomputed from scratch by recalcTotal each time, so it never accumulates earlier adjustments.
   */
  private int totalPrice;
  private LifeApiClient orderApi;
  private OrderEntity order;
  private View noteView;

  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_order_preview;
  }

  final void hideSendLayout()
  {
    // 8 is View.GONE; this runs as the end action of the collapse animation in updateDelivery so
    // the layout disappears only after shrinking.
    this.mSendLayout.setVisibility(8);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // 444 is the request code used when opening PayActivity
    if ((444 == requestCode) && (-1 == resultCode))
      finish();
  }

  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The whole screen works on this one OrderEntity; later handlers write address, coupon, note
    // and times into it before it is sent.
    this.order = ((OrderEntity)getIntent().getParcelableExtra("order_entity"));
    if (this.order == null)
      finish();
    this.foodList = ((ArrayList)this.order.getOrderFoods());
    // Starts at the bare order price; recalcTotal overwrites it once delivery or coupon state is
    // applied.
    this.totalPrice = this.order.getPrice();
    String notice = getIntent().getStringExtra("notice");
    if (notice != null)
      this.mNoticeTv.setText(notice);
    // Click and bus subscriptions must exist before showOrderInfo sets the delivery switch, so
    // that a change there reaches updateDelivery and the totals.
    initProgressDialog();
    showOrderInfo();
  }

  @Override
  protected void onDestroy()
  {
    // These three bus subscriptions are the ones kept in fields; the click subscriptions made
    // alongside them are not stored and are not unsubscribed here.
    if (!this.addressSubscription.isUnsubscribed())
      this.addressSubscription.unsubscribe();
    if (!this.couponSubscription.isUnsubscribed())
      this.couponSubscription.unsubscribe();
    if (!this.sendTimeSubscription.isUnsubscribed())
      this.sendTimeSubscription.unsubscribe();
    super.onDestroy();
  }

  private LifeApiClient getOrderApi()
  {
    if (this.orderApi == null)
      this.orderApi = new LifeApiClient();
    return this.orderApi;
  }

  private void initProgressDialog()
  {
    // Clicks on the parent rows of the note, coupon and time labels are used so the whole row is
    // the tap target, not just the text.
    com.jakewharton.rxbinding.view.RxView.clicks(this.mAddressLayout).subscribe(this::openAddressList);
    com.jakewharton.rxbinding.view.RxView.clicks((View) this.mPsTv.getParent()).subscribe(this::showNoteDialog);
    com.jakewharton.rxbinding.view.RxView.clicks((View) this.mCouponTv.getParent()).subscribe(this::openCouponSelect);
    com.jakewharton.rxbinding.view.RxView.clicks(this.mEnterTv).subscribe(this::onSubmitClicked);
    com.jakewharton.rxbinding.view.RxView.clicks((View) this.mSendTimeTv.getParent()).subscribe(this::openSendTimeActivity);
    // Each checked-state change of the delivery switch goes to updateDelivery, which updates the
    // order and the total.
    com.jakewharton.rxbinding.widget.RxCompoundButton.checkedChanges(this.mDeliverySwitch).subscribe(this::updateDelivery);
    // Events of these types posted by any sender update this screen; StringPair events are all
    // taken as a chosen send time.
    this.addressSubscription = RxBus.getInstance().observe(AddressBox.class).subscribe(this::updateAddress);
    this.couponSubscription = RxBus.getInstance().observe(CouponBox.class).subscribe(this::updateCoupon);
    this.sendTimeSubscription = RxBus.getInstance().observe(StringPair.class).subscribe(this::updateSendTime);
  }

  private void showOrderInfo()
  {
    this.mSendMoneyTopTv.setText(MoneyFormatter.format(Integer.valueOf(this.order.getSendPrice())) + " 元");
    this.mSendMoneyTv.setText("¥ " + MoneyFormatter.format(Integer.valueOf(this.order.getSendPrice())));
    this.mPackageMoneyTv.setText("¥ " + MoneyFormatter.format(Integer.valueOf(this.order.getPackPrice())));
    if (this.foodList != null)
    {
      for (OrderFoodEntity item : this.foodList)
      {
        // Each food row is inflated without a parent and added at index 0, so rows appear above
        // earlier ones: a list [A, B] shows B on top, then A.
        View view = getLayoutInflater().inflate(R.layout.item_food_in_order_review, null);
        TextView nameTv = (TextView)view.findViewById(R.id.name_tv);
        TextView countTv = (TextView)view.findViewById(R.id.count_tv);
        TextView moneyTv = (TextView)view.findViewById(R.id.money_tv);
        nameTv.setText(item.foodName);
        countTv.setText("× " + item.quantity);
        moneyTv.setText("¥ " + MoneyFormatter.format(Integer.valueOf(item.price)));
        this.mFoodLayout.addView(view, 0);
      }
    }
    // Setting the switch from the order's flag runs updateDelivery through the subscription from
    // initProgressDialog when the state changes.
    this.mDeliverySwitch.setChecked(this.order.isSend());
  }

  void updateCoupon(CouponBox couponBox)
  {
    this.coupon = couponBox.coupon;
    refreshCoupon();
  }

  void updateAddress(AddressBox addressBox)
  {
    this.address = addressBox.address;
    refreshAddress();
  }

  void updateSendTime(StringPair sendTime)
  {
    // first is the text shown to the user and second is the value stored on the order for
    // submission.
    this.mSendTimeTv.setText(sendTime.first);
    this.order.setSendTime(sendTime.second);
  }

  void updateDelivery(Boolean delivery)
  {
    // The flag is stored on the order first because recalcTotal reads it to decide whether
    // delivery and package fees count.
    this.order.setSend(delivery.booleanValue());
    if (delivery.booleanValue())
    {
      this.mDeliveryLayout.setVisibility(0);
      this.mSendLayout.setVisibility(0);
      ((View)this.mPackageMoneyTv.getParent()).setVisibility(0);
      // Restores full height after an earlier collapse to 0 in the other branch.
      this.mSendLayout.animate().scaleY(1.0F);
    }
    else
    {
      // The send layout is shrunk before it is hidden, while the delivery and package rows are
      // hidden at once.
      this.mSendLayout.animate().scaleY(0.0F).withEndAction(this::hideSendLayout);
      this.mDeliveryLayout.setVisibility(8);
      ((View)this.mPackageMoneyTv.getParent()).setVisibility(8);
    }
    // Example with price 2000, send 300, package 100 and a 500 coupon: on gives 1900, off gives
    // 1500.
    recalcTotal();
  }

  final void openAddressList(Void ignore)
  {
    // The empty string is passed as the second argument as it stands; the chosen address comes
    // back as an AddressBox event.
    AddressListActivity.startForSelect(this, "");
  }

  void openSendTimeActivity(Void ignore)
  {
    navigateTo(FoodSendTimeActivity.class);
  }

  void setNoteText(CharSequence txt)
  {
    this.mPsTv.setText(txt);
  }

  void onSubmitClicked(Void ignore)
  {
    submitOrder();
  }

  private void refreshCoupon()
  {
    if (this.coupon == null)
    {
      // Clearing the coupon also resets the id and amount on the order, so a removed coupon is not
      // submitted.
      this.mCouponTv.setText("");
      this.mCouponCountTv.setText("× 0");
      this.mCouponMoneyTv.setText("- ¥ 0");
      this.order.setUserCouponId(0L);
      this.order.setCouponMoney(0);
    }
    else
    {
      this.mCouponTv.setText(this.coupon.getTitle());
      this.mCouponCountTv.setText("× 1");
      this.mCouponMoneyTv.setText("- ¥ " + MoneyFormatter.format(Integer.valueOf(this.coupon.getDenomination())));
      // Id and denomination are copied to the order so the server receives the same discount that
      // recalcTotal subtracts.
      this.order.setUserCouponId(this.coupon.getId());
      this.order.setCouponMoney(this.coupon.getDenomination());
    }
    recalcTotal();
  }

  private void refreshAddress()
  {
    // Called only after an AddressBox event has set address, and it reads it without a null check.
    this.mNameTv.setText(this.address.getContact());
    this.mPhoneTv.setText(this.address.getPhone());
    this.mAddressTv.setText(this.address.getAddressName() + " " + this.address.getAddress());
  }

  private void recalcTotal()
  {
    // Base is the food price alone; fees are added only when delivery is on and the coupon is
    // subtracted last.
    this.totalPrice = this.order.getPrice();
    if (this.order.isSend())
      this.totalPrice += this.order.getSendPrice() + this.order.getPackPrice();
    if (this.coupon != null)
      this.totalPrice -= this.coupon.getDenomination();
    this.mAllMoneyTv.setText("¥ " + MoneyFormatter.format(Integer.valueOf(this.totalPrice)));
    // The same value goes to both the summary and the bottom bar so they never show different
    // totals.
    this.mBarAllMoneyTv.setText("¥ " + MoneyFormatter.format(Integer.valueOf(this.totalPrice)));
  }

  private void submitOrder()
  {
    // Contact and address data are copied only for delivery; pickup orders are sent without them.
    if (this.order.isSend())
    {
      if (this.address == null)
      {
        showSnackbar("请选择地址");
        return;
      }
      this.order.setUserAddressId(this.address.getId());
      this.order.setAddress(this.address.getAddress());
      this.order.setRegion(this.address.getRegion());
      this.order.setContact(this.address.getContact());
      this.order.setPhone(this.address.getPhone());
    }
    String notAddedFoods = this.mPsTv.getText().toString();
    // An empty note is sent as null rather than as an empty string.
    String userNote = notAddedFoods.equals("") ? null : notAddedFoods;
    this.order.setUserNote(userNote);
    // The creation time is stamped at submit time; PayActivity counts its 30-minute payment window
    // from this value.
    this.order.setCreatedAt(new Date().getTime());
    // Runs before the new request is stored in subscription, which the next line overwrites.
    cancelRequests();
    // The order is sent under its existing trade serial number, so the call updates that order
    // instead of making a new one.
    this.subscription = getOrderApi().updateOrder(this.order.getTradesn(), this.order).subscribe(new BaseSubscriber()
    {
      public void onOrderCreated(OrderEntity result)
      {
        // Payment opens only after the reveal animation from the submit button finishes.
        RevealAnimUtils.create(OrderPreviewActivity.this.activity, OrderPreviewActivity.this.mEnterTv).setColor(R.color.color_pay).start(() -> openPayActivity(result));
      }

      @Override
      public void hideLoading()
      {
      }

      @Override
      public void onResult(Object result)
      {
        // The result is assumed to be an OrderEntity; that object, not the local order, is what
        // PayActivity receives.
        onOrderCreated((OrderEntity)result);
      }

      private void openPayActivity(OrderEntity result)
      {
        // The EmptyEvent and needRefresh flag are set before PayActivity starts so other screens
        // know to reload.
        RxBus.getInstance().post(new EmptyEvent());
        RestaurantActivity.needRefresh = true;
        Intent i = new Intent(OrderPreviewActivity.this.activity, PayActivity.class);
        i.putExtra("order_entity", result);
        // Request code 444 must match the check in onActivityResult for this screen to close after
        // payment.
        OrderPreviewActivity.this.startActivityForResult(i, 444);
      }
    });
  }

  final void openCouponSelect(Void ignore)
  {
    Intent intent = new Intent(this.activity, CouponSelectActivity.class);
    // Only the food price is passed, without delivery or package fees.
    intent.putExtra("main_price", this.order.getPrice());
    startActivity(intent);
  }

  final void showNoteDialog(Void ignore)
  {
    // The note view and its text subscription are created once and reused, so earlier text stays
    // when the dialog is reopened.
    if (this.noteView == null)
    {
      this.noteView = getLayoutInflater().inflate(R.layout.lay_edit_text, null);
      EditText content = (EditText)this.noteView.findViewById(R.id.et);
      content.setHint("请填写备注");
      // Each edit is copied straight into mPsTv, which submitOrder reads as the note; there is no
      // confirm step.
      com.jakewharton.rxbinding.widget.RxTextView.textChanges(content).subscribe(this::setNoteText);
    }
    // A view can have only one parent, so it is detached from the previous dialog before being set
    // on a new one.
    if (this.noteView.getParent() != null)
      ((ViewGroup)this.noteView.getParent()).removeView(this.noteView);
    new AlertDialog.Builder(this.activity).setTitle("订单备注").setView(this.noteView).create().show();
  }
}
