/*
 * Looks up the rating bar, comment box, length label and submit label of CommentActivity by id and
 * stores them in its fields. The InnerUnbinder constructor fills all four fields with
 * findRequiredViewAsType. unbind nulls them and then drops the target, so the same unbinder cannot
 * clear twice.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.v7.widget.AppCompatRatingBar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class CommentActivity$$ViewBinder<T extends CommentActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommentActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mRatingBar = finder.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", AppCompatRatingBar.class);
      target.mCommentEt = finder.findRequiredViewAsType(source, R.id.comment_et, "field 'mCommentEt'", EditText.class);
      target.mLengthTv = finder.findRequiredViewAsType(source, R.id.length_tv, "field 'mLengthTv'", TextView.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // A null target shows the bindings were already cleared, and a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRatingBar = null;
      target.mCommentEt = null;
      target.mLengthTv = null;
      target.mEnterTv = null;

      target = null;
    }
  }
}
