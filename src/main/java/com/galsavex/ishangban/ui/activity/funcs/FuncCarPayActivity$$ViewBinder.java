/*
 * Looks up the car payment screen's views in a source by resource id and stores each one in the
 * matching field of a FuncCarPayActivity, cast to the field's widget type. bind creates an
 * InnerUnbinder whose constructor does every lookup at once, so all ten fields are set by the time
 * bind returns. Each lookup is required, so a missing id or a view of the wrong type fails during
 * binding rather than later. unbind only drops the held target and leaves the activity's fields as
 * they are.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.AppCompatRadioButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class FuncCarPayActivity$$ViewBinder<T extends FuncCarPayActivity>
    implements ViewBinder<T>
{

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only thing that keeps a reference to the target; calling unbind
    // on it releases that reference.
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FuncCarPayActivity>
      implements Unbinder
  {
    protected T target;

    /**
     * The target is stored before the lookups so unbind can clear it later; the quoted field names
     * are used only in the message raised when a view is missing.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mDetailLayout = finder.findRequiredViewAsType(source, R.id.detail_layout, "field 'mDetailLayout'", LinearLayout.class);
      target.mDateTv = finder.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mAlipayCtv = finder.findRequiredViewAsType(source, R.id.alipay_ctv, "field 'mAlipayCtv'", AppCompatCheckedTextView.class);
      target.mAlipay2Cb = finder.findRequiredViewAsType(source, R.id.alipay2_cb, "field 'mAlipay2Cb'", AppCompatRadioButton.class);
      target.mWechatPayCtv = finder.findRequiredViewAsType(source, R.id.wechatPay_ctv, "field 'mWechatPayCtv'", AppCompatCheckedTextView.class);
      target.mWechatPay2Cb = finder.findRequiredViewAsType(source, R.id.wechatPay2_cb, "field 'mWechatPay2Cb'", AppCompatRadioButton.class);
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mCarTv = finder.findRequiredViewAsType(source, R.id.car_tv, "field 'mCarTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Only the reference to the activity is cleared; the view fields set in the constructor stay
      // assigned on the target.
      target = null;
    }
  }
}
