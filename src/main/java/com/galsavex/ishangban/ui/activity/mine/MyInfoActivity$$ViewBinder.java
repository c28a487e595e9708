package com.galsavex.ishangban.ui.activity.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

/**
 * Binds each annotated view of MyInfoActivity by id. Each lookup names the field and expected
 * class next to its id, so renaming a field or changing its type or id must be mirrored here.
 */
public class MyInfoActivity$$ViewBinder<T extends com.galsavex.ishangban.ui.activity.mine.MyInfoActivity> implements c_2<T> {
  @Override
  public Unbinder a(a_2 finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.galsavex.ishangban.ui.activity.mine.MyInfoActivity> implements Unbinder {
    protected T target;

    /**
     * All twelve view fields are assigned in the constructor, before any listener in
     * MyInfoActivity touches them.
     */
    protected InnerUnbinder(T target, a_2 finder, Object source) {
      this.target = target;

      target.mAvatarSdv = finder.b(source, R.id.avatar_sdv, "field 'mAvatarSdv'", SimpleDraweeView.class);
      target.mNameTv = finder.b(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mBindPhone = finder.b(source, R.id.bind_phone, "field 'mBindPhone'", TextView.class);
      target.mGradeTv = finder.b(source, R.id.imageView, "field 'mGradeTv'", android.widget.ImageView.class);
      target.mPointsTv = finder.b(source, R.id.points_tv, "field 'mPointsTv'", TextView.class);
      target.mCompanyNameTv = finder.b(source, R.id.companyName_tv, "field 'mCompanyNameTv'", TextView.class);
      target.mParkTv = finder.b(source, R.id.park_tv, "field 'mParkTv'", TextView.class);
      target.mBtnAvatar = finder.b(source, R.id.btnAvatar, "field 'mBtnAvatar'", android.widget.LinearLayout.class);
      target.mBtnCompany = finder.b(source, R.id.btnCompany, "field 'mBtnCompany'", android.widget.LinearLayout.class);
      target.mBtnParkName = finder.b(source, R.id.btnParkName, "field 'mBtnParkName'", android.widget.LinearLayout.class);
      target.mBtnUserName = finder.b(source, R.id.btnUserName, "field 'mBtnUserName'", android.widget.LinearLayout.class);
      target.mBtnBindPhone = finder.b(source, R.id.btnBindPhone, "field 'mBtnBindPhone'", android.widget.LinearLayout.class);
    }
  }
}
