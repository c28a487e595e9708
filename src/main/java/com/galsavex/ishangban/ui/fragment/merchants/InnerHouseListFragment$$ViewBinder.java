/*
 * Butter Knife binder for InnerHouseListFragment. The base recycler-view binder binds the shared
 * views first through super, then this constructor adds the show-more text view.
 */
package com.galsavex.ishangban.ui.fragment.merchants;

import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseRecyclerViewFragment$$ViewBinder;

public class InnerHouseListFragment$$ViewBinder<T extends InnerHouseListFragment> extends BaseRecyclerViewFragment$$ViewBinder<T> {
	@Override
	public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends InnerHouseListFragment> extends BaseRecyclerViewFragment$$ViewBinder.InnerUnbinder<T> {
		protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
			super(target, finder, source);

			// Required lookup: the layout must contain showMore_tv as a TextView.
			target.mShowMoreTv = finder.findRequiredViewAsType(source, R.id.showMore_tv, "field 'mShowMoreTv'", TextView.class);
		}
	}
}
