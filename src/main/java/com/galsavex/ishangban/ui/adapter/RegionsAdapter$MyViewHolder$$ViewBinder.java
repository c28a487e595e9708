/*
 * Finds the single name text view of a region row and assigns it to the holder's mNameTv inside
 * the InnerUnbinder constructor. The lookup fails the bind if name_tv is absent or is not a
 * TextView.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class RegionsAdapter$MyViewHolder$$ViewBinder<T extends RegionsAdapter.MyViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends RegionsAdapter.MyViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        }

        @Override
        public void unbind() {
            // Clears only this unbinder's holder reference; mNameTv keeps its view.
            target = null;
        }
    }
}
