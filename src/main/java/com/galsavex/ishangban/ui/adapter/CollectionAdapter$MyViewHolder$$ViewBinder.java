package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class CollectionAdapter$MyViewHolder$$ViewBinder<T extends CollectionAdapter.MyViewHolder> implements c_2<T> {
  @Override
  public Unbinder a(final a_2 finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CollectionAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, a_2 finder, Object source) {
      this.target = target;

      // Each field is assigned directly, so all seven must stay non-private; ids and view types
      // must match CollectionAdapter.MyViewHolder's @BindView annotations and the item_collection
      // layout, including SimpleDraweeView for mSdv.
      target.mTitleTv = finder.b(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
      target.mDateTv = finder.b(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
      target.mSdv = finder.b(source, R.id.sdv, "field 'mSdv'", SimpleDraweeView.class);
      target.mMoneyTv = finder.b(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mAreaTv = finder.b(source, R.id.area_tv, "field 'mAreaTv'", TextView.class);
      target.mBeautiful = finder.b(source, R.id.text_beautiful, "field 'mBeautiful'", TextView.class);
      target.mPerMoneyTv = finder.b(source, R.id.perMoney_tv, "field 'mPerMoneyTv'", TextView.class);
    }
  }
}
