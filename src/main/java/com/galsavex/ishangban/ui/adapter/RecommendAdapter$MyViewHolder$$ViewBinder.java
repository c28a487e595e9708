/*
 * Stores the four text views of a recommendation row in the holder's fields. bind only creates an
 * InnerUnbinder, and its constructor does every lookup at once against the given source.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class RecommendAdapter$MyViewHolder$$ViewBinder<T extends RecommendAdapter.MyViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends RecommendAdapter.MyViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup is required and typed, so a missing id, or a view under one of these ids
            // that is not a TextView, stops the bind with an error.
            target.mTitleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
            target.mBidTv = finder.findRequiredViewAsType(source, R.id.bid_tv, "field 'mBidTv'", TextView.class);
            target.mAddressTv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
            target.mTextCompany = finder.findRequiredViewAsType(source, R.id.textCompany, "field 'mTextCompany'", TextView.class);
        }

        @Override
        public void unbind() {
            // Only the unbinder's reference to the holder is cleared; the four view fields keep
            // pointing at their views.
            target = null;
        }
    }
}
