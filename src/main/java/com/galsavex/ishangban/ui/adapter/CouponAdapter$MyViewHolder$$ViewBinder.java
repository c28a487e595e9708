/*
 * Binds and unbinds the four text views of a CouponAdapter.MyViewHolder: amount, type, condition
 * and validity date. bind delegates to InnerUnbinder, whose constructor looks up each required
 * view by id in the source and stores it in the matching field. unbind clears the fields and the
 * target, so a second unbind returns early.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class CouponAdapter$MyViewHolder$$ViewBinder<T extends CouponAdapter.MyViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder_, T target_, Object source_) {
        return new InnerUnbinder<>(target_, finder_, source_);
    }

    /**
     * Simple implementation of {@link Unbinder} that just implements the {@code unbind} method.
     */
    protected static class InnerUnbinder<T extends CouponAdapter.MyViewHolder> implements Unbinder {
        protected T target;
        /**
         * Each lookup is required; the quoted field name is the description reported when that
         * view is missing or is not a TextView.
         */
        protected InnerUnbinder(T target_, Finder finder_, Object source_) {
            target = target_;
            target_.mMoneyTv = finder_.findRequiredViewAsType(source_, R.id.money_tv, "field \'mMoneyTv\'", TextView.class);
            target_.mTypeTv = finder_.findRequiredViewAsType(source_, R.id.type_tv, "field \'mTypeTv\'", TextView.class);
            target_.mConditionTv = finder_.findRequiredViewAsType(source_, R.id.condition_tv, "field \'mConditionTv\'", TextView.class);
            target_.mValidityDateTv = finder_.findRequiredViewAsType(source_, R.id.validityDate_tv, "field \'mValidityDateTv\'", TextView.class);
        }

        @Override
        public void unbind() {
            // The target is null only once unbind has run, so repeated calls are harmless no-ops.
            if (target == null) {
                return;
            }
            target.mMoneyTv = null;
            target.mTypeTv = null;
            target.mConditionTv = null;
            target.mValidityDateTv = null;
            target = null;
        }
    }
}
