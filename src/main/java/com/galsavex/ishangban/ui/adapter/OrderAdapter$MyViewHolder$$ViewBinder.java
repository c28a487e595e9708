/*
 * Fills the view fields of an OrderAdapter.MyViewHolder from a row layout. bind returns an
 * InnerUnbinder whose constructor looks up each of the twelve views by resource id and assigns it
 * to the matching field on the holder. unbind later drops the holder reference. Every lookup runs
 * inside the constructor, so all fields are set by the time bind returns.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

/**
 * Generic over the holder type, so the same binder serves MyViewHolder and any subclass of it.
 */
public class OrderAdapter$MyViewHolder$$ViewBinder<T extends OrderAdapter.MyViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required and passes a field description for the finder's error text. A layout
     * that lacks one of these ids fails here instead of leaving a null field. The assignments
     * write straight into the holder's package-visible fields.
     */
    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      target.mOrderIdTv = finder.findRequiredViewAsType(source, R.id.orderId_tv, "field 'mOrderIdTv'", TextView.class);
      target.mTypeTv = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
      target.mOrderStatusTv = finder.findRequiredViewAsType(source, R.id.orderStatus_tv, "field 'mOrderStatusTv'", TextView.class);
      target.mAvatarSdv = finder.findRequiredViewAsType(source, R.id.avatar_sdv, "field 'mAvatarSdv'", SimpleDraweeView.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mCountTv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
      target.mTimeTv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mOrangeBtn = finder.findRequiredViewAsType(source, R.id.orange_btn, "field 'mOrangeBtn'", BootstrapButton.class);
      target.mReOrderBtn = finder.findRequiredViewAsType(source, R.id.reOrder_btn, "field 'mReOrderBtn'", BootstrapButton.class);
      target.mCancelBtn = finder.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", BootstrapButton.class);
      target.mTextLinearLayout = finder.findRequiredViewAsType(source, R.id.text_linearLayout, "field 'mTextLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // Only this binder's reference to the holder is cleared; the view fields already assigned on
      // the holder keep their values.
      target = null;
    }
  }
}
