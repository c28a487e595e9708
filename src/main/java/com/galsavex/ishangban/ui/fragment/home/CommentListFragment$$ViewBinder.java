/*
 * Binds CommentListFragment's views by id. The base binder's constructor runs first and fills the
 * inherited recycler-view fields, then this one finds the content-only checkbox and the button row
 * and stores them in the fragment's fields.
 */
package com.galsavex.ishangban.ui.fragment.home;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseRecyclerViewFragment$$ViewBinder;

public class CommentListFragment$$ViewBinder<T extends CommentListFragment> extends BaseRecyclerViewFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommentListFragment> extends BaseRecyclerViewFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails if the layout lacks the id or the view has another type; the
      // quoted string names the field in that error.
      target.mOnlyContentCb = finder.findRequiredViewAsType(source, R.id.onlyContent_cb, "field 'mOnlyContentCb'", AppCompatCheckBox.class);
      target.mBootstrapButtonLayout = finder.findRequiredViewAsType(source, R.id.bootstrapButton_layout, "field 'mBootstrapButtonLayout'", LinearLayout.class);
    }
  }
}
