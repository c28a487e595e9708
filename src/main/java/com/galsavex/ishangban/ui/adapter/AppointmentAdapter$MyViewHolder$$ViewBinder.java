/*
 * Fills AppointmentAdapter.MyViewHolder's seven views for an appointment row. bind delegates to
 * InnerUnbinder, whose constructor resolves each id in source and writes the view into the
 * matching holder field. onBindViewHolder later uses those fields for the date, image, title,
 * expired badge and the enabled state of each row.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class AppointmentAdapter$MyViewHolder$$ViewBinder<T extends AppointmentAdapter.MyViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder is the caller's only handle for releasing the holder reference.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AppointmentAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a layout missing any of these ids fails when the holder is
      // created rather than on its first bind.
      target.mDateTv = finder.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
      // mSdv is a Fresco SimpleDraweeView, and the layout view with id sdv must be one.
      target.mSdv = finder.findRequiredViewAsType(source, R.id.sdv, "field 'mSdv'", SimpleDraweeView.class);
      target.mTitleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
      target.mAreaTv = finder.findRequiredViewAsType(source, R.id.area_tv, "field 'mAreaTv'", TextView.class);
      target.mPerMoneyTv = finder.findRequiredViewAsType(source, R.id.perMoney_tv, "field 'mPerMoneyTv'", TextView.class);
      target.mImgExpired = finder.findRequiredViewAsType(source, R.id.img_expired, "field 'mImgExpired'", ImageView.class);
      target.mTextDate = finder.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", TextView.class);
    }

    @Override
    public void unbind() {
      // Holder fields stay set; only the unbinder's reference to the holder is cleared.
      target = null;
    }
  }
}
