/*
 * Binds the area recycler and the expandable restaurant list of AreaRestaurantSelectActivity by id
 * when bind is called, and returns an Unbinder that only forgets the activity. Both views are
 * required, so binding fails if the layout lacks either id or holds another view type there.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.widget.LoadMoreRecyclerView;

public class AreaRestaurantSelectActivity$$ViewBinder<T extends AreaRestaurantSelectActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the activity reference for unbind to clear. The bound view fields keep their values.
     */
    protected static class InnerUnbinder<T extends AreaRestaurantSelectActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The layout's widget must be a LoadMoreRecyclerView for this cast to succeed.
            target.mParentRecyclerView = finder.findRequiredViewAsType(source, R.id.parent_recyclerView, "field 'mParentRecyclerView'", LoadMoreRecyclerView.class);
            target.mExpandableListView = finder.findRequiredViewAsType(source, R.id.expandable_listView, "field 'mExpandableListView'", ExpandableListView.class);
        }
    
    @Override
    public void unbind() {
      target = null;
    }
}
}
