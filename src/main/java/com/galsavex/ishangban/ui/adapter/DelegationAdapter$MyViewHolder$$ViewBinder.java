/*
 * Binds and unbinds the four text views of a DelegationAdapter.MyViewHolder: title, date, address
 * and money. bind delegates to InnerUnbinder, whose constructor looks up each required view by id
 * in the source and assigns it to the matching holder field. unbind clears those fields and the
 * target, so further unbind calls return immediately.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class DelegationAdapter$MyViewHolder$$ViewBinder<T extends DelegationAdapter.MyViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder_, T target_, Object source_) {
        return new InnerUnbinder<>(target_, finder_, source_);
    }

    /**
     * Simple implementation of {@link Unbinder} that just implements the {@code unbind} method.
     */
    protected static class InnerUnbinder<T extends DelegationAdapter.MyViewHolder> implements Unbinder {
        protected T target;
        /**
         * Each lookup is required; the quoted field name is the description reported when that
         * view is missing or is not a TextView.
         */
        protected InnerUnbinder(T target_, Finder finder_, Object source_) {
            target = target_;
            target_.mTitleTv = finder_.findRequiredViewAsType(source_, R.id.title_tv, "field \'mTitleTv\'", TextView.class);
            target_.mBidTv = finder_.findRequiredViewAsType(source_, R.id.bid_tv, "field \'mBidTv\'", TextView.class);
            target_.mAddressTv = finder_.findRequiredViewAsType(source_, R.id.address_tv, "field \'mAddressTv\'", TextView.class);
            target_.mMoneyTv = finder_.findRequiredViewAsType(source_, R.id.money_tv, "field \'mMoneyTv\'", TextView.class);
        }

        @Override
        public void unbind() {
            // The target is null only after a previous unbind, which makes repeated calls no-ops.
            if (target == null) {
                return;
            }
            target.mTitleTv = null;
            target.mBidTv = null;
            target.mAddressTv = null;
            target.mMoneyTv = null;
            target = null;
        }
    }
}
