package com.galsavex.ishangban.ui.fragment.home;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.widget.LoadMoreRecyclerView;

/**
 * Binds the two recycler views by id. Unlike the comment binder, it has no base binder to call
 * first.
 */
public class FoodListFragment$$ViewBinder<T extends FoodListFragment> implements c_2<T> {
  @Override public Unbinder a(a_2 finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FoodListFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, a_2 finder, Object source) {
      this.target = target;

      // The text names the target field and is passed along with the view id and the expected
      // type.
      target.mParentRecyclerView = finder.b(source, R.id.parent_recyclerView, "field 'mParentRecyclerView'", LoadMoreRecyclerView.class);
      target.mChildRecyclerView = finder.b(source, R.id.child_recyclerView, "field 'mChildRecyclerView'", LoadMoreRecyclerView.class);
    }
  }
}
