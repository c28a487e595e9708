/*
 * Butter Knife view binder for IRecommendAgentFragment. bind creates an InnerUnbinder whose
 * constructor finds the eight form views in the given source and writes them into the fragment's
 * package-visible fields. unbind later drops the unbinder's reference to the fragment.
 */
package com.galsavex.ishangban.ui.fragment.merchants;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

public class IRecommendAgentFragment$$ViewBinder<T extends IRecommendAgentFragment> implements butterknife.internal.ViewBinder<T> {
	@Override
	public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
		// All view lookups happen inside the InnerUnbinder constructor, so the fields are filled
		// by the time bind returns.
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends IRecommendAgentFragment> implements Unbinder {
		protected T target;

		protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
			this.target = target;

			// Each lookup is required and checks the expected class, so each id must exist in the
			// layout as that view type.
			target.mNameEt = finder.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
			target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
			target.mReferrerCompanyEt = finder.findRequiredViewAsType(source, R.id.referrerCompany_et, "field 'mReferrerCompanyEt'", EditText.class);
			target.mPsEt = finder.findRequiredViewAsType(source, R.id.ps_et, "field 'mPsEt'", EditText.class);
			target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
			target.mNoticeTv = finder.findRequiredViewAsType(source, R.id.notice_tv, "field 'mNoticeTv'", TextView.class);
			target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
			target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
		}

		@Override
		public void unbind() {
		  // Only the unbinder's own reference is cleared; the fragment's view fields keep their
		  // values.
		  target = null;
		}
	}
}
