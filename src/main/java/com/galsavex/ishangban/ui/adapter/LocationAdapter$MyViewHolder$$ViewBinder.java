/*
 * Looks up the two TextViews of a LocationAdapter.MyViewHolder by id in source when bound, stores
 * them in the holder, and sets both back to null on unbind.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class LocationAdapter$MyViewHolder$$ViewBinder<T extends LocationAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends LocationAdapter.MyViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // A missing view, or one of another type, makes the lookup throw with the field named
            // in the message.
            target.mLocationTitleTv = finder.findRequiredViewAsType(source, R.id.locationTitle_tv, "field 'mLocationTitleTv'", TextView.class);
            target.mLocationTv = finder.findRequiredViewAsType(source, R.id.location_tv, "field 'mLocationTv'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target doubles as the bound flag: null means unbind already ran, so a repeat call
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mLocationTitleTv = null;
            target.mLocationTv = null;

            this.target = null;
        }
    }
}
