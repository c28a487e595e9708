/*
 * Fills OpenUpParkActivity's four TextInputEditText fields, its enter TextView and its ProgressBar
 * from views found by id in source. All of this happens inside InnerUnbinder's constructor, which
 * bind creates.
 */
package com.galsavex.ishangban.ui.activity;

import android.support.design.widget.TextInputEditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class OpenUpParkActivity$$ViewBinder<T extends OpenUpParkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OpenUpParkActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if an id is missing and names the field in the quoted string.
      // It casts the found view to the given class.
      target.mNameEt = finder.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", TextInputEditText.class);
      target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", TextInputEditText.class);
      target.mParkEt = finder.findRequiredViewAsType(source, R.id.park_et, "field 'mParkEt'", TextInputEditText.class);
      target.mOtherEt = finder.findRequiredViewAsType(source, R.id.other_et, "field 'mOtherEt'", TextInputEditText.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      // The id used here is R.id.progressbar in lower case, so the layout must declare that exact
      // id.
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
      // Drops only the held target; the activity's fields remain assigned.
      target = null;
    }
  }
}
