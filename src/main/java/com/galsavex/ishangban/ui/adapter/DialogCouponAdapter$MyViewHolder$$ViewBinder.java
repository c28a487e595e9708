/*
 * Connects a DialogCouponAdapter.MyViewHolder to its three text views: amount, spending condition
 * and validity period. bind hands the work to InnerUnbinder, whose constructor assigns every field
 * before returning. unbind clears only the binder's own reference.
 */
package com.galsavex.ishangban.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

/**
 * @see com.galsavex.ishangban.ui.adapter.DialogCouponAdapter.MyViewHolder
 */
public class DialogCouponAdapter$MyViewHolder$$ViewBinder<T extends DialogCouponAdapter.MyViewHolder> implements ViewBinder<T> {


    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends DialogCouponAdapter.MyViewHolder> implements Unbinder {
        protected T target;


        protected InnerUnbinder(T target, final Finder finder, Object source) {
            this.target = target;


            // Each lookup requires the id to exist in source as a TextView. The quoted field name
            // appears in the failure message when it does not.
            target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", android.widget.TextView.class);
            target.mConditionTv = finder.findRequiredViewAsType(source, R.id.condition_tv, "field 'mConditionTv'", android.widget.TextView.class);
            target.mValidityDateTv = finder.findRequiredViewAsType(source, R.id.validityDate_tv, "field 'mValidityDateTv'", android.widget.TextView.class);
        }

        @Override
        public void unbind() {
            // The holder's text view fields are left as they are. Only the binder lets go of the
            // holder.
            target = null;
        }


    }
}
