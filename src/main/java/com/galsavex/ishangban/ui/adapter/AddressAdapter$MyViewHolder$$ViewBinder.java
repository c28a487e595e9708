/*
 * Wires an address row's four views into AddressAdapter.MyViewHolder. bind hands the finder,
 * holder and source to InnerUnbinder, whose constructor looks up each id in source and stores the
 * typed view directly in the holder's package-private fields, which is why it sits in the
 * adapter's package.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class AddressAdapter$MyViewHolder$$ViewBinder<T extends AddressAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The lookups run in the constructor, so every view is assigned before bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddressAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name has to match the holder's field name.
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
      target.mEditIv = finder.findRequiredViewAsType(source, R.id.edit_iv, "field 'mEditIv'", ImageView.class);
    }

    @Override
    public void unbind() {
      // Only this reference is dropped; the holder keeps its view fields.
      target = null;
    }
  }
}
