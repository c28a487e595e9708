/*
 * Looks up the decoration filing form's views in a source by resource id and assigns each one to
 * the matching FuncDecolateActivity field, cast to its widget type. The five text inputs, the
 * photo view, the photo layout, the progress bar and the enter view are all found in the
 * InnerUnbinder constructor that bind creates, so they are set when bind returns. Every lookup is
 * required, so a missing id or wrong type fails during binding. unbind only forgets the activity.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.support.design.widget.TextInputEditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class FuncDecolateActivity$$ViewBinder<T extends FuncDecolateActivity>
    implements ViewBinder<T>
{

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The InnerUnbinder does all its work in its constructor; the returned object is kept only so
    // unbind can be called later.
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FuncDecolateActivity>
      implements Unbinder
  {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The target is stored before the lookups so that unbind has something to clear.
      this.target = target;

      target.mNameEt = finder.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", TextInputEditText.class);
      target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", TextInputEditText.class);
      target.mCompanyEt = finder.findRequiredViewAsType(source, R.id.company_et, "field 'mCompanyEt'", TextInputEditText.class);
      target.mAreaEt = finder.findRequiredViewAsType(source, R.id.area_et, "field 'mAreaEt'", TextInputEditText.class);
      target.mDetailEt = finder.findRequiredViewAsType(source, R.id.detail_et, "field 'mDetailEt'", TextInputEditText.class);
      target.mAddPhotoSdv = finder.findRequiredViewAsType(source, R.id.addPhoto_sdv, "field 'mAddPhotoSdv'", SimpleDraweeView.class);
      target.mPhotoLayout = finder.findRequiredViewAsType(source, R.id.photo_layout, "field 'mPhotoLayout'", LinearLayout.class);
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Clears only the held activity reference; the activity's view fields stay assigned.
      target = null;
    }
  }
}
