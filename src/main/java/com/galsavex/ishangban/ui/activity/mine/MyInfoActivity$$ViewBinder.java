/*
 * Fills each view field of MyInfoActivity by looking up its id in the source through the Finder
 * and casting the view to the field's type. bind creates an InnerUnbinder whose constructor does
 * every lookup at once. unbind only drops the unbinder's own reference to the target.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

/**
 * T is bounded by MyInfoActivity, so the same binder also serves subclasses of that activity.
 */
public class MyInfoActivity$$ViewBinder<T extends com.galsavex.ishangban.ui.activity.mine.MyInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.galsavex.ishangban.ui.activity.mine.MyInfoActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when no view has the id or the view has another type. The
      // quoted field description is what appears in that error.
      target.mAvatarSdv = finder.findRequiredViewAsType(source, R.id.avatar_sdv, "field 'mAvatarSdv'", SimpleDraweeView.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mBindPhone = finder.findRequiredViewAsType(source, R.id.bind_phone, "field 'mBindPhone'", TextView.class);
      // The rank icon field is looked up under R.id.imageView and cast to ImageView, not TextView.
      target.mGradeTv = finder.findRequiredViewAsType(source, R.id.imageView, "field 'mGradeTv'", android.widget.ImageView.class);
      target.mPointsTv = finder.findRequiredViewAsType(source, R.id.points_tv, "field 'mPointsTv'", TextView.class);
      target.mCompanyNameTv = finder.findRequiredViewAsType(source, R.id.companyName_tv, "field 'mCompanyNameTv'", TextView.class);
      target.mParkTv = finder.findRequiredViewAsType(source, R.id.park_tv, "field 'mParkTv'", TextView.class);
      target.mBtnAvatar = finder.findRequiredViewAsType(source, R.id.btnAvatar, "field 'mBtnAvatar'", android.widget.LinearLayout.class);
      target.mBtnCompany = finder.findRequiredViewAsType(source, R.id.btnCompany, "field 'mBtnCompany'", android.widget.LinearLayout.class);
      target.mBtnParkName = finder.findRequiredViewAsType(source, R.id.btnParkName, "field 'mBtnParkName'", android.widget.LinearLayout.class);
      target.mBtnUserName = finder.findRequiredViewAsType(source, R.id.btnUserName, "field 'mBtnUserName'", android.widget.LinearLayout.class);
      target.mBtnBindPhone = finder.findRequiredViewAsType(source, R.id.btnBindPhone, "field 'mBtnBindPhone'", android.widget.LinearLayout.class);
    }

    @Override
    public void unbind() {
      // Only this unbinder's reference is cleared; the views already written into the activity's
      // fields stay assigned.
      target = null;
    }
  }
}
