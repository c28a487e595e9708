package com.galsavex.ishangban.ui.fragment.merchants;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

public class IRecommendPersonFragment$$ViewBinder<T extends IRecommendPersonFragment> implements butterknife.a.c_2<T> {
	@Override
	public Unbinder a(butterknife.a.a_2 finder, final T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends IRecommendPersonFragment> implements Unbinder {
		protected T target;

		protected InnerUnbinder(T target, butterknife.a.a_2 finder, Object source) {
			this.target = target;

			// This form has no referrerCompany_et lookup; the layout needs only the ids listed
			// here.
			target.mNameEt = finder.b(source, R.id.name_et, "field 'mNameEt'", EditText.class);
			target.mPhoneEt = finder.b(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
			target.mPsEt = finder.b(source, R.id.ps_et, "field 'mPsEt'", EditText.class);
			target.mPhoneTv = finder.b(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
			target.mNoticeTv = finder.b(source, R.id.notice_tv, "field 'mNoticeTv'", TextView.class);
			target.mEnterTv = finder.b(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
			target.mProgressBar = finder.b(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
		}
	}
}
