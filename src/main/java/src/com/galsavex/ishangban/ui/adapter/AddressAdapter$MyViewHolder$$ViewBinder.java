package com.galsavex.ishangban.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.Finder;
import butterknife.a.ViewBinder;

import com.galsavex.ishangban.R;

public class AddressAdapter$MyViewHolder$$ViewBinder<T extends AddressAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder a(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddressAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name has to match the holder's field name.
      target.mNameTv = finder.b(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mPhoneTv = finder.b(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
      target.mAddressTv = finder.b(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
      target.mEditIv = finder.b(source, R.id.edit_iv, "field 'mEditIv'", ImageView.class);
    }
  }
}
