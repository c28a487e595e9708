/*
 * Binds the six form views of AddressAddActivity into its fields by resource id when bind is
 * called, and returns an Unbinder that later drops its reference to the activity. Every lookup is
 * required, so a layout that lacks one of these ids fails at bind time, and the error names the
 * field.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.design.widget.TextInputEditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class AddressAddActivity$$ViewBinder<T extends AddressAddActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the target only so that unbind can clear it. Unbinding does not reset the activity's
     * view fields, which keep pointing at the bound views.
     */
    protected static class InnerUnbinder<T extends AddressAddActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each call casts the found view to the class given. An id that belongs to a different
            // widget type fails here instead of at first use.
            target.mNameEt = finder.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", TextInputEditText.class);
            target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", TextInputEditText.class);
            target.mAddressEt = finder.findRequiredViewAsType(source, R.id.address_et, "field 'mAddressEt'", TextInputEditText.class);
            target.mDetailAddressEt = finder.findRequiredViewAsType(source, R.id.detailAddress_et, "field 'mDetailAddressEt'", TextInputEditText.class);
            target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
            target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        }
    
    @Override
    public void unbind() {
      target = null;
    }
}
}
