/*
 * Binds the four views of the feedback screen from the source into the activity's fields by
 * resource id and type. The returned unbinder holds the target, and unbind only drops that
 * reference, so the activity's fields keep pointing at the views afterwards.
 */
package com.galsavex.ishangban.ui.activity;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FeedbackActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a view of another type fails here. The quoted
      // field name identifies the field in that failure, so these ids must stay in step with the
      // layout.
      target.mContentEt = finder.findRequiredViewAsType(source, R.id.content_et, "field 'mContentEt'", EditText.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mTextNumber = finder.findRequiredViewAsType(source, R.id.textNumber, "field 'mTextNumber'", TextView.class);
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
