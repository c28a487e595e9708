/*
 * Butter Knife view binder for IRecommendPersonFragment. Its InnerUnbinder constructor finds the
 * seven person-form views in the source and writes them into the fragment's fields, and unbind
 * drops the unbinder's hold on the fragment.
 */
package com.galsavex.ishangban.ui.fragment.merchants;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

public class IRecommendPersonFragment$$ViewBinder<T extends IRecommendPersonFragment> implements butterknife.internal.ViewBinder<T> {
	@Override
	public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
		// The fields are filled during construction, before bind returns the unbinder.
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends IRecommendPersonFragment> implements Unbinder {
		protected T target;

		protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
			this.target = target;

			// Each view is a required lookup that also checks the expected class; this form has no
			// company field.
			target.mNameEt = finder.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
			target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
			target.mPsEt = finder.findRequiredViewAsType(source, R.id.ps_et, "field 'mPsEt'", EditText.class);
			target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
			target.mNoticeTv = finder.findRequiredViewAsType(source, R.id.notice_tv, "field 'mNoticeTv'", TextView.class);
			target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
			target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
		}

		@Override
		public void unbind() {
		  // Only this reference is cleared; the fragment's view fields are left as they are.
		  target = null;
		}
	}
}
