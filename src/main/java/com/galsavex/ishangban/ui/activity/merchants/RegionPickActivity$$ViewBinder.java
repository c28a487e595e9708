/*
 * Butter Knife binder for RegionPickActivity: `bind` wraps the target in an unbinder whose
 * constructor looks up both list views in the source and stores them on the target. `unbind` only
 * drops the binder's own reference to the target.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.widget.LoadMoreRecyclerView;

public class RegionPickActivity$$ViewBinder<T extends RegionPickActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RegionPickActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // `findRequiredViewAsType` fails with an error naming the quoted field if the id is absent
      // or the view is not a LoadMoreRecyclerView.
      target.mParentRecyclerView = finder.findRequiredViewAsType(source, R.id.parent_recyclerView, "field 'mParentRecyclerView'", LoadMoreRecyclerView.class);
      target.mChildRecyclerView = finder.findRequiredViewAsType(source, R.id.child_recyclerView, "field 'mChildRecyclerView'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
      // The target's view fields are left as they are; only this holder forgets the target.
      target = null;
    }
  }
}
