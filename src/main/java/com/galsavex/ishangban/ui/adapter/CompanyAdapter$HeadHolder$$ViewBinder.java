/*
 * Binds and unbinds the single title view of a CompanyAdapter.HeadHolder. bind delegates to
 * InnerUnbinder, which looks up text_company_first in the source as a required AppCompatTextView
 * and stores it in mTextCompanyFirst. unbind clears that field and the target.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class CompanyAdapter$HeadHolder$$ViewBinder<T extends CompanyAdapter.HeadHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder_, T target_, Object source_) {
        return new InnerUnbinder<>(target_, finder_, source_);
    }

    /**
     * Simple implementation of {@link Unbinder} that just implements the {@code unbind} method.
     */
    protected static class InnerUnbinder<T extends CompanyAdapter.HeadHolder> implements Unbinder {
        protected T target;
        /**
         * The lookup is required; the quoted field name is the description reported when the view
         * is missing or has another type.
         */
        protected InnerUnbinder(T target_, Finder finder_, Object source_) {
            target = target_;
            target_.mTextCompanyFirst = finder_.findRequiredViewAsType(source_, R.id.text_company_first, "field \'mTextCompanyFirst\'", AppCompatTextView.class);
        }

        @Override
        public void unbind() {
            // The target is null only after an earlier unbind, so repeated calls are no-ops.
            if (target == null) {
                return;
            }
            target.mTextCompanyFirst = null;
            target = null;
        }
    }
}
