package com.galsavex.ishangban.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class FoodAdapter$MyViewHolder$$ViewBinder<T extends FoodAdapter.MyViewHolder> implements butterknife.a.c_2<T> {
  @Override
  public Unbinder a(butterknife.a.a_2 finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FoodAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.a.a_2 finder, Object source) {
      this.target = target;

      target.mAvatarSdv = finder.b(source, R.id.avatar_sdv, "field 'mAvatarSdv'", SimpleDraweeView.class);
      target.mNameTv = finder.b(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mContentTv = finder.b(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
      target.mSalesTv = finder.b(source, R.id.sales_tv, "field 'mSalesTv'", TextView.class);
      target.mRemainTv = finder.b(source, R.id.remain_tv, "field 'mRemainTv'", TextView.class);
      target.mMoneyTv = finder.b(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mRemoveIv = finder.b(source, R.id.remove_iv, "field 'mRemoveIv'", ImageView.class);
      target.mAddCountTv = finder.b(source, R.id.addCount_tv, "field 'mAddCountTv'", TextView.class);
      target.mAddIv = finder.b(source, R.id.add_iv, "field 'mAddIv'", ImageView.class);
      target.mSpecBtnTv = finder.b(source, R.id.specBtn_tv, "field 'mSpecBtnTv'", TextView.class);
    }
  }
}
