package com.galsavex.ishangban.ui.fragment.merchants;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

public class IRecommendAgentFragment$$ViewBinder<T extends IRecommendAgentFragment> implements butterknife.a.c_2<T> {
	@Override
	public Unbinder a(butterknife.a.a_2 finder, final T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends IRecommendAgentFragment> implements Unbinder {
		protected T target;

		protected InnerUnbinder(T target, butterknife.a.a_2 finder, Object source) {
			// The fragment is kept so the unbinder refers to the same instance it filled.
			this.target = target;

			// Each lookup passes the layout id, a label naming the field, and the expected view
			// class. The result is assigned straight to the fragment field, so each field must
			// match its id's type.
			target.mNameEt = finder.b(source, R.id.name_et, "field 'mNameEt'", EditText.class);
			target.mPhoneEt = finder.b(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
			target.mReferrerCompanyEt = finder.b(source, R.id.referrerCompany_et, "field 'mReferrerCompanyEt'", EditText.class);
			target.mPsEt = finder.b(source, R.id.ps_et, "field 'mPsEt'", EditText.class);
			target.mPhoneTv = finder.b(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
			target.mNoticeTv = finder.b(source, R.id.notice_tv, "field 'mNoticeTv'", TextView.class);
			target.mEnterTv = finder.b(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
			target.mProgressBar = finder.b(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
		}
	}
}
