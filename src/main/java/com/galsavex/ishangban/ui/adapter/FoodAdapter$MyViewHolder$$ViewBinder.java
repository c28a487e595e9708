/*
 * Wires the ten row views of a food list item into a FoodAdapter.MyViewHolder. bind returns an
 * InnerUnbinder whose constructor looks up each view by its id in the source and writes it into
 * the matching holder field. Those fields are therefore set as soon as ButterKnife.bind returns,
 * and the holder's click subscriptions and FoodAdapter's binding code can use them.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class FoodAdapter$MyViewHolder$$ViewBinder<T extends FoodAdapter.MyViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FoodAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      // Every lookup is required. ButterKnife's finder throws when the id is absent from the item
      // layout or the view is not of the given class, and the quoted field name goes into that
      // error message.
      target.mAvatarSdv = finder.findRequiredViewAsType(source, R.id.avatar_sdv, "field 'mAvatarSdv'", SimpleDraweeView.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mContentTv = finder.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
      target.mSalesTv = finder.findRequiredViewAsType(source, R.id.sales_tv, "field 'mSalesTv'", TextView.class);
      target.mRemainTv = finder.findRequiredViewAsType(source, R.id.remain_tv, "field 'mRemainTv'", TextView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mRemoveIv = finder.findRequiredViewAsType(source, R.id.remove_iv, "field 'mRemoveIv'", ImageView.class);
      target.mAddCountTv = finder.findRequiredViewAsType(source, R.id.addCount_tv, "field 'mAddCountTv'", TextView.class);
      target.mAddIv = finder.findRequiredViewAsType(source, R.id.add_iv, "field 'mAddIv'", ImageView.class);
      target.mSpecBtnTv = finder.findRequiredViewAsType(source, R.id.specBtn_tv, "field 'mSpecBtnTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Only the unbinder's own reference is dropped; the views already written into the holder's
      // fields stay there.
      target = null;
    }
  }
}
