/*
 * Wires FuncFeePayActivity's annotated view fields to the views in its content layout. bind()
 * hands the work to InnerUnbinder, whose constructor looks up each id in the source through the
 * Finder and writes the cast view straight into the activity's package-visible fields. Every field
 * is therefore set before bind() returns, and the returned Unbinder is the handle for undoing the
 * binding.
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

public class FuncFeePayActivity$$ViewBinder<T extends FuncFeePayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FuncFeePayActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: the string names the target field, so a missing view or one of
      // the wrong class fails with a message pointing at that field, and the Class argument sets
      // the cast.
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mDetailLayout = finder.findRequiredViewAsType(source, R.id.detail_layout, "field 'mDetailLayout'", LinearLayout.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mDurationTv = finder.findRequiredViewAsType(source, R.id.duration_tv, "field 'mDurationTv'", TextView.class);
      target.mAllMoneyTv = finder.findRequiredViewAsType(source, R.id.allMoney_tv, "field 'mAllMoneyTv'", TextView.class);
      target.mAlipayCtv = finder.findRequiredViewAsType(source, R.id.alipay_ctv, "field 'mAlipayCtv'", AppCompatCheckedTextView.class);
      target.mAlipay2Cb = finder.findRequiredViewAsType(source, R.id.alipay2_cb, "field 'mAlipay2Cb'", AppCompatRadioButton.class);
      target.mWechatPayCtv = finder.findRequiredViewAsType(source, R.id.wechatPay_ctv, "field 'mWechatPayCtv'", AppCompatCheckedTextView.class);
      target.mWechatPay2Cb = finder.findRequiredViewAsType(source, R.id.wechatPay2_cb, "field 'mWechatPay2Cb'", AppCompatRadioButton.class);
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
      target.mTextFee = finder.findRequiredViewAsType(source, R.id.text_fee, "field 'mTextFee'", TextView.class);
    }

    @Override
    public void unbind() {
      // Only drops the reference to the activity; the view fields already written on it stay set.
      target = null;
    }
  }
}
