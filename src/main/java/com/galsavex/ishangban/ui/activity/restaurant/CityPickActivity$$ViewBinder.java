/*
 * Looks up the two list views of CityPickActivity by id and stores them in its fields, then clears
 * them again. bind hands the work to an InnerUnbinder, whose constructor fills both fields through
 * findRequiredViewAsType. unbind nulls both fields and then its own target reference.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.widget.LoadMoreRecyclerView;

public class CityPickActivity$$ViewBinder<T extends CityPickActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CityPickActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mParentRecyclerView = finder.findRequiredViewAsType(source, R.id.parent_recyclerView, "field 'mParentRecyclerView'", LoadMoreRecyclerView.class);
      target.mChildRecyclerView = finder.findRequiredViewAsType(source, R.id.child_recyclerView, "field 'mChildRecyclerView'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
      // A null target means unbind already ran, so a second call fails here instead of passing
      // unnoticed.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mParentRecyclerView = null;
      target.mChildRecyclerView = null;

      target = null;
    }
  }
}
