/*
 * Binds the six views of an order-food row into an OrderFoodAdapter.MyViewHolder. bind wraps the
 * holder in an InnerUnbinder whose constructor looks up each view by id and assigns it to the
 * holder's fields, and unbind later drops the stored holder reference.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class OrderFoodAdapter$MyViewHolder$$ViewBinder<T extends OrderFoodAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderFoodAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a row layout that lacks any of these ids, or holds a view of
      // another type, fails at binding time rather than at first use.
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mSpecTv = finder.findRequiredViewAsType(source, R.id.spec_tv, "field 'mSpecTv'", TextView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mRemoveIv = finder.findRequiredViewAsType(source, R.id.remove_iv, "field 'mRemoveIv'", ImageView.class);
      target.mAddCountTv = finder.findRequiredViewAsType(source, R.id.addCount_tv, "field 'mAddCountTv'", TextView.class);
      target.mAddIv = finder.findRequiredViewAsType(source, R.id.add_iv, "field 'mAddIv'", ImageView.class);
    }

    @Override
    public void unbind() {
      // Only this reference is cleared; the holder's view fields keep their values.
      target = null;
    }
  }
}
