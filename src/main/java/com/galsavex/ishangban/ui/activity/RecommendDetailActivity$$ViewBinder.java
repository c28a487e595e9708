/*
 * Binds the five views of the mediator detail screen onto the activity's fields. The unbinder
 * returned by bind looks them up in its constructor and keeps the target only until unbind.
 */
package com.galsavex.ishangban.ui.activity;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

public class RecommendDetailActivity$$ViewBinder<T extends com.galsavex.ishangban.ui.activity.RecommendDetailActivity> implements butterknife.internal.ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.galsavex.ishangban.ui.activity.RecommendDetailActivity> implements Unbinder  {
    protected T target;

    /**
     * Each lookup is required, so a missing id or a mismatched view type fails during binding.
     */
    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
      target.mCommentTv = finder.findRequiredViewAsType(source, R.id.comment_tv, "field 'mCommentTv'", TextView.class);
      target.mPsTv = finder.findRequiredViewAsType(source, R.id.ps_tv, "field 'mPsTv'", AppCompatCheckedTextView.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
    }

    /**
     * Only drops the reference to the activity; the bound view fields themselves keep their
     * values.
     */
    @Override
    public void unbind() {
      target = null;
    }
  }
}
