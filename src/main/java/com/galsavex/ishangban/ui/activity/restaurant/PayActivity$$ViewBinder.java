/*
 * Binds PayActivity's six views on top of the toolbar binding done by BaseToolbarActivity's
 * binder. The inner constructor calls the base constructor first, then looks up each view as a
 * required one, and unbinding is left to the base class.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.AppCompatRadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseToolbarActivity$$ViewBinder;

public class PayActivity$$ViewBinder<T extends PayActivity> extends BaseToolbarActivity$$ViewBinder<T>
{
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source)
  {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PayActivity> extends BaseToolbarActivity$$ViewBinder.InnerUnbinder<T>
  {
    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source)
    {
      // The base binder binds its own views before these six are looked up.
      super(target, finder, source);
      // Ids and field names must match the @BindView annotations in PayActivity; a missing or
      // wrongly typed view raises an error naming the field.
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mAlipayCtv = finder.findRequiredViewAsType(source, R.id.alipay_ctv, "field 'mAlipayCtv'", AppCompatCheckedTextView.class);
      target.mAlipay2Cb = finder.findRequiredViewAsType(source, R.id.alipay2_cb, "field 'mAlipay2Cb'", AppCompatRadioButton.class);
      target.mWechatPayCtv = finder.findRequiredViewAsType(source, R.id.wechatPay_ctv, "field 'mWechatPayCtv'", AppCompatCheckedTextView.class);
      target.mWechatPay2Cb = finder.findRequiredViewAsType(source, R.id.wechatPay2_cb, "field 'mWechatPay2Cb'", AppCompatRadioButton.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
    }
  }
}
