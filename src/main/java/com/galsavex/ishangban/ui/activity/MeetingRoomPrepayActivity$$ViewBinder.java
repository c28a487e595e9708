/*
 * Connects a MeetingRoomPrepayActivity's view fields to views found by resource id in its layout.
 * bind hands the finder, target and source to InnerUnbinder, whose constructor performs every
 * lookup and assignment at once. The returned Unbinder is later used to drop the held target.
 */
package com.galsavex.ishangban.ui.activity;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.AppCompatRadioButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class MeetingRoomPrepayActivity$$ViewBinder<T extends MeetingRoomPrepayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MeetingRoomPrepayActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: findRequiredViewAsType fails when the id is absent from source,
      // and the quoted field name identifies which field caused the failure. The class argument
      // gives the type the found view is cast to before it is stored on the target.
      target.mDateTv = finder.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
      target.mDetailLayout = finder.findRequiredViewAsType(source, R.id.detail_layout, "field 'mDetailLayout'", LinearLayout.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mDurationTv = finder.findRequiredViewAsType(source, R.id.duration_tv, "field 'mDurationTv'", TextView.class);
      target.mAllMoneyTv = finder.findRequiredViewAsType(source, R.id.allMoney_tv, "field 'mAllMoneyTv'", TextView.class);
      target.mPrepayMoneyTv = finder.findRequiredViewAsType(source, R.id.prepay_money_tv, "field 'mPrepayMoneyTv'", TextView.class);
      target.mAlipayCtv = finder.findRequiredViewAsType(source, R.id.alipay_ctv, "field 'mAlipayCtv'", AppCompatCheckedTextView.class);
      target.mAlipay2Cb = finder.findRequiredViewAsType(source, R.id.alipay2_cb, "field 'mAlipay2Cb'", AppCompatRadioButton.class);
      target.mWechatPayCtv = finder.findRequiredViewAsType(source, R.id.wechatPay_ctv, "field 'mWechatPayCtv'", AppCompatCheckedTextView.class);
      target.mWechatPay2Cb = finder.findRequiredViewAsType(source, R.id.wechatPay2_cb, "field 'mWechatPay2Cb'", AppCompatRadioButton.class);
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Only the reference kept here is cleared; the view fields already written into the activity
      // stay assigned.
      target = null;
    }
  }
}
