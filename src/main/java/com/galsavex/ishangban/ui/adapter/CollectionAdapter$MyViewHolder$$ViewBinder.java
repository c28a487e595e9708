/*
 * Binds the seven views of a collection row holder as soon as bind is called: title, date, image,
 * prices, area and decoration level. It returns an unbinder for that holder.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class CollectionAdapter$MyViewHolder$$ViewBinder<T extends CollectionAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CollectionAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required and typed. A missing ID, or a view of the wrong class such as sdv
      // not being a SimpleDraweeView, ends binding with an error naming the field.
      target.mTitleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
      target.mDateTv = finder.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
      target.mSdv = finder.findRequiredViewAsType(source, R.id.sdv, "field 'mSdv'", SimpleDraweeView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mAreaTv = finder.findRequiredViewAsType(source, R.id.area_tv, "field 'mAreaTv'", TextView.class);
      target.mBeautiful = finder.findRequiredViewAsType(source, R.id.text_beautiful, "field 'mBeautiful'", TextView.class);
      target.mPerMoneyTv = finder.findRequiredViewAsType(source, R.id.perMoney_tv, "field 'mPerMoneyTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Only the holder reference is released; the seven fields keep their views.
      target = null;
    }
  }
}
