/*
 * Finds FoodListFragment's two recycler views by id when bind is called and stores them in the
 * fragment's fields. unbind only drops the binder's own reference to the fragment; the view fields
 * on the fragment stay set.
 */
package com.galsavex.ishangban.ui.fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.widget.LoadMoreRecyclerView;

public class FoodListFragment$$ViewBinder<T extends FoodListFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FoodListFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the layout lacks the id or the view is not a LoadMoreRecyclerView.
      target.mParentRecyclerView = finder.findRequiredViewAsType(source, R.id.parent_recyclerView, "field 'mParentRecyclerView'", LoadMoreRecyclerView.class);
      target.mChildRecyclerView = finder.findRequiredViewAsType(source, R.id.child_recyclerView, "field 'mChildRecyclerView'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
