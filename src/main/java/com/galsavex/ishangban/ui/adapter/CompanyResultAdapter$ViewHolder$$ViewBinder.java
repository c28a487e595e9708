/*
 * Binds and unbinds the company-name view of a CompanyResultAdapter.ViewHolder. bind delegates to
 * InnerUnbinder, which looks up text_company_name in the source as a required TextView and stores
 * it in mCompanyName. unbind clears that field and then the target.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class CompanyResultAdapter$ViewHolder$$ViewBinder<T extends CompanyResultAdapter.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder_, T target_, Object source_) {
        return new InnerUnbinder<>(target_, finder_, source_);
    }

    /**
     * Simple implementation of {@link Unbinder} that just implements the {@code unbind} method.
     */
    protected static class InnerUnbinder<T extends CompanyResultAdapter.ViewHolder> implements Unbinder {
        protected T target;
        /**
         * The lookup is required; the quoted field name is the description reported when the view
         * is missing or has another type.
         */
        protected InnerUnbinder(T target_, Finder finder_, Object source_) {
            target = target_;
            target_.mCompanyName = finder_.findRequiredViewAsType(source_, R.id.text_company_name, "field \'mCompanyName\'", TextView.class);
        }

        @Override
        public void unbind() {
            // The target is null only after unbind has already run, so a repeat call does nothing.
            if (target == null) {
                return;
            }
            target.mCompanyName = null;
            target = null;
        }
    }
}
