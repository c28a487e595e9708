/*
 * Extends the base binder's work to MineFragment. bind returns this file's InnerUnbinder, whose
 * constructor first runs the base unbinder's constructor on the same target, finder and source. It
 * then looks up fourteen more views by id, checks each against its widget type and stores it in
 * the matching MineFragment field. Unbinding is inherited from the base unbinder, since none is
 * declared here.
 */
package com.galsavex.ishangban.ui.fragment;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseToolbarFragment$$ViewBinder;

public class MineFragment$$ViewBinder<T extends MineFragment> extends BaseToolbarFragment$$ViewBinder<T> {
  /**
   * Returning the subclass unbinder is what makes the fourteen lookups below run for a
   * MineFragment.
   */
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MineFragment> extends BaseToolbarFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      // Java runs the base constructor first, so the base fields are bound before any of the
      // lookups below.
      super(target, finder, source);

      // Every lookup is required: a missing id or a view of another type ends binding, and the
      // quoted field name identifies which field failed.
      target.mAvatarSdv = finder.findRequiredViewAsType(source, R.id.avatar_sdv, "field 'mAvatarSdv'", SimpleDraweeView.class);
      target.mLoginTv = finder.findRequiredViewAsType(source, R.id.login_tv, "field 'mLoginTv'", TextView.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mPointsTv = finder.findRequiredViewAsType(source, R.id.points_tv, "field 'mPointsTv'", TextView.class);
      target.mOfficeLayout = finder.findRequiredViewAsType(source, R.id.office_layout, "field 'mOfficeLayout'", LinearLayout.class);
      target.mHelpTv = finder.findRequiredViewAsType(source, R.id.help_tv, "field 'mHelpTv'", TextView.class);
      target.mCommentTv = finder.findRequiredViewAsType(source, R.id.comment_tv, "field 'mCommentTv'", TextView.class);
      target.mAboutTv = finder.findRequiredViewAsType(source, R.id.about_tv, "field 'mAboutTv'", TextView.class);
      target.mSuggestTv = finder.findRequiredViewAsType(source, R.id.suggest_tv, "field 'mSuggestTv'", TextView.class);
      target.mMyAppointmentLayout = finder.findRequiredViewAsType(source, R.id.my_appointment_layout, "field 'mMyAppointmentLayout'", FrameLayout.class);
      target.mMyRecommendLayout = finder.findRequiredViewAsType(source, R.id.my_recommend_layout, "field 'mMyRecommendLayout'", FrameLayout.class);
      target.mMyCustomerLayout = finder.findRequiredViewAsType(source, R.id.my_customer_layout, "field 'mMyCustomerLayout'", FrameLayout.class);
      target.mImageRank = finder.findRequiredViewAsType(source, R.id.img_rank, "field 'mImageRank'", ImageView.class);
      target.mMyCollectionLayout = finder.findRequiredViewAsType(source, R.id.my_collection_layout, "field 'mMyCollectionLayout'", FrameLayout.class);
    }
  }
}
