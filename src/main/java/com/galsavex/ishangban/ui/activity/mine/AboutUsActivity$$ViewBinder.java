/*
 * ButterKnife binder for AboutUsActivity: bind builds an InnerUnbinder whose constructor looks up
 * the logo view by ID and assigns it to the activity's mLogoSdv field.
 */
package com.galsavex.ishangban.ui.activity.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ViewBinder<T> {

  protected static class InnerUnbinder<T extends AboutUsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails the binding when the ID is absent from the source or the view
      // is not a SimpleDraweeView.
      target.mLogoSdv = finder.findRequiredViewAsType(source, R.id.logo_sdv, "field 'mLogoSdv'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
      // Drops only the binder's own reference; the activity's mLogoSdv field keeps its view.
      target = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }
}
