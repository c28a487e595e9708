/*
 * Binds the views of SettingsMoreActivity. bind builds an InnerUnbinder, and its constructor looks
 * up five views by resource id in source and stores each one in the matching field of the target.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class SettingsMoreActivity$$ViewBinder<T extends SettingsMoreActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SettingsMoreActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup is required: if a view is missing or has another type, the Finder raises
            // an error that names the quoted field. Layout ids and field types must therefore
            // match.
            target.mCacheTv = finder.findRequiredViewAsType(source, R.id.cache_tv, "field 'mCacheTv'", TextView.class);
            target.mAgreementTv = finder.findRequiredViewAsType(source, R.id.agreement_tv, "field 'mAgreementTv'", TextView.class);
            target.mLogoutTv = finder.findRequiredViewAsType(source, R.id.logout_tv, "field 'mLogoutTv'", TextView.class);
            target.mCacheLayout = finder.findRequiredViewAsType(source, R.id.cache_layout, "field 'mCacheLayout'", LinearLayout.class);
            target.mBtnCheck = finder.findRequiredViewAsType(source, R.id.btnCheck, "field 'mBtnCheck'", TextView.class);


        }

        @Override
        public void unbind() {
          // Only the reference to the target is dropped; the view fields already set on the
          // activity keep their values.
          target = null;
        }

    }
}
