/*
 * Takes the order from the "order_entity" intent extra, shows its total, and lets the user pay
 * through one of two channels within 30 minutes of the order's creation time. createCountdown
 * turns the creation time into a per-second stream of mm:ss text for the toolbar subtitle, or
 * returns null when the window has already passed, and both paths disable the pay button once time
 * runs out. onPayClicked asks the server to pay the order on the chosen channel and hands the
 * PayResult to PayHelper. A success sets RESULT_OK, which OrderPreviewActivity uses to close
 * itself.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.OrderEntity;
import com.galsavex.ishangban.data.result.PayResult;
import com.galsavex.ishangban.events.EmptyEvent;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseToolbarActivity;
import com.galsavex.ishangban.util.DialogUtils;
import com.galsavex.ishangban.util.MoneyFormatter;
import com.galsavex.ishangban.util.PayHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class PayActivity extends BaseToolbarActivity
{

  @BindView(R.id.alipay2_cb)
  AppCompatRadioButton mAlipay2Cb;

  @BindView(R.id.alipay_ctv)
  AppCompatCheckedTextView mAlipayCtv;

  @BindView(R.id.enter_tv)
  TextView mEnterTv;

  @BindView(R.id.money_tv)
  TextView mMoneyTv;

  @BindView(R.id.wechatPay2_cb)
  AppCompatRadioButton mWechatPay2Cb;

  @BindView(R.id.wechatPay_ctv)
  AppCompatCheckedTextView mWechatPayCtv;
  private rx.Subscription countdownSubscription;
  /**
   * Used only in the countdown map, which runs on the main thread.
   */
  private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
  private LifeApiClient orderApi;
  private PayHelper payManager;
  private OrderEntity order;
  /**
   * True selects the "alipay" channel and false "wx"; the two select handlers keep it in step with
   * the checked widgets.
   */
  private boolean useAlipay = true;

  private rx.Observable<String> createCountdown(final Long l)
  {
    Long now = Long.valueOf(Calendar.getInstance().getTimeInMillis());
    // an order can be paid within 30 minutes of its creation
    Long timeOutTime = Long.valueOf(l.longValue() + 1800000L);
    rx.Observable<String> rxObservable = null;
    // A creation time more than 30 minutes ago makes this false and the method returns null, which
    // the caller treats as expired.
    if (now.longValue() - timeOutTime.longValue() <= 0L)
    {
      // Example: created 10 minutes ago leaves 1200000 ms, so seconds is 1200.
      final long seconds = (timeOutTime.longValue() - now.longValue()) / 1000L;
      // interval emits 0, 1, 2 and so on; the filter lets through ticks up to seconds, so with
      // 1200 it passes 0 to 1200 and then lets no more through.
      rxObservable = rx.Observable.interval(1L, TimeUnit.SECONDS).filter(new rx.functions.Func1<Long, Boolean>()
      {
        @Override
        public Boolean call(Long aLong)
        {
          if (aLong.longValue() <= seconds)
            return Boolean.valueOf(true);
          return Boolean.valueOf(false);
        }
      }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).map(new rx.functions.Func1<Long, String>()
      {
        @Override
        public String call(Long aLong)
        {
          // Remaining time is taken from the clock on every tick rather than from the tick count,
          // so delays between ticks do not make the text drift.
          Long long1 = Long.valueOf(l.longValue() + 1800000L - System.currentTimeMillis());
          if (long1.longValue() > 0L)
            return PayActivity.this.timeFormat.format(new Date(long1.longValue()));
          // The caller detects expiry by comparing with this exact string, so both copies must
          // stay identical.
          return "已超时，请重新下单";
        }
      });
    }
    return rxObservable;
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_pay;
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
    this.order = ((OrderEntity)getIntent().getParcelableExtra("order_entity"));
    if (this.order == null)
    {
      finish();
      return;
    }
    initProgressDialog();
  }

  @Override
  protected void onDestroy()
  {
    // The null check is needed because no countdown subscription is made when the order had
    // already expired on opening.
    if ((this.countdownSubscription != null) && (!this.countdownSubscription.isUnsubscribed()))
      this.countdownSubscription.unsubscribe();
    PayHelper.release();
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
    this.mMoneyTv.setText("¥ " + MoneyFormatter.format(Integer.valueOf(this.order.getTotalPrice())));
    com.jakewharton.rxbinding.view.RxView.clicks((View)this.mAlipayCtv.getParent()).subscribe(this::selectAlipay);
    com.jakewharton.rxbinding.view.RxView.clicks((View)this.mWechatPayCtv.getParent()).subscribe(this::selectWechatPay);
    com.jakewharton.rxbinding.view.RxView.clicks(this.mEnterTv).subscribe(this::onPayClicked);
    // no countdown exists once the order has already expired
    rx.Observable<String> countdown = createCountdown(Long.valueOf(this.order.getCreatedAt()));
    // A null countdown means the window had already closed, so the button is disabled at once.
    if (countdown == null)
    {
      this.mEnterTv.setText("已超时，请重新下单");
      this.mEnterTv.setEnabled(false);
    }
    if (countdown != null)
      this.countdownSubscription = countdown.subscribe(new rx.functions.Action1<String>()
      {
        @Override
        public void call(String s)
        {
          // The stream sends the timeout text once time runs out; the button is then disabled and
          // the countdown stopped.
          if (s.equals("已超时，请重新下单"))
          {
            PayActivity.this.mEnterTv.setText("已超时，请重新下单");
            PayActivity.this.mEnterTv.setEnabled(false);
            if ((PayActivity.this.countdownSubscription != null) && (!PayActivity.this.countdownSubscription.isUnsubscribed()))
              PayActivity.this.countdownSubscription.unsubscribe();
            return;
          }
          // Any other value is the remaining mm:ss time, shown as the toolbar subtitle.
          PayActivity.this.mToolbar.setSubtitle(s);
        }
      });
  }

  private PayHelper getPayManager()
  {
    if (this.payManager == null)
      this.payManager = PayHelper.getInstance(this);
    return this.payManager;
  }

  void onPayClicked(Void ignore)
  {
    // Channel is chosen from useAlipay at tap time; the default of true gives "alipay".
    String channel = "alipay";
    if (!this.useAlipay)
      channel = "wx";
    cancelRequests();
    this.subscription = getOrderApi().payOrder(this.order.getTradesn(), channel).doOnSubscribe(new rx.functions.Action0()
    {
      @Override
      public void call()
      {
        // Loading is shown when the request is subscribed, and the BaseSubscriber's hideLoading
        // below clears it.
        PayActivity.this.showLoading(false);
      }
    }).subscribe(new BaseSubscriber()
    {
      public void handleResult(final PayResult result)
      {
        PayActivity.this.getPayManager().setResultCallback(new rx.functions.Action2<Boolean, String>()
        {
          @Override
          public void call(Boolean first, String second)
          {
            if (first.booleanValue())
            {
              // -1 is Activity.RESULT_OK; OrderPreviewActivity finishes itself when it sees this
              // for request 444.
              PayActivity.this.setResult(-1);
              DialogUtils.showMessage(PayActivity.this, "恭喜您,支付成功");
              RxBus.getInstance().post(new EmptyEvent());
              return;
            }
            PayActivity.this.showSnackbar("支付失败");
          }
        }).pay(result);
      }

      @Override
      public void hideLoading()
      {
        PayActivity.this.hideLoading();
      }

      @Override
      public void onResult(Object result)
      {
        // The server result is assumed to be a PayResult, and PayHelper runs the actual payment
        // from it.
        handleResult((PayResult)result);
      }
    });
  }

  final void selectWechatPay(Void ignore)
  {
    // Does nothing if the channel is already chosen; otherwise both widget pairs are flipped so
    // only one channel looks checked.
    if (!this.mWechatPayCtv.isChecked())
    {
      this.mAlipayCtv.setChecked(false);
      this.mAlipay2Cb.setChecked(false);
      this.mWechatPayCtv.setChecked(true);
      this.mWechatPay2Cb.setChecked(true);
      this.useAlipay = false;
    }
  }

  final void selectAlipay(Void ignore)
  {
    // Mirrors selectWechatPay: both widget pairs are flipped and useAlipay is set, so the channel
    // sent matches what is shown.
    if (!this.mAlipayCtv.isChecked())
    {
      this.mAlipayCtv.setChecked(true);
      this.mAlipay2Cb.setChecked(true);
      this.mWechatPayCtv.setChecked(false);
      this.mWechatPay2Cb.setChecked(false);
      this.useAlipay = true;
    }
  }
}
