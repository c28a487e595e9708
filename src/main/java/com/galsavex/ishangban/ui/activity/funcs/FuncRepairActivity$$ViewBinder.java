package com.galsavex.ishangban.ui.activity.funcs;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseToolbarActivity$$ViewBinder;

/**
 * Extends the toolbar screen's binder, so the toolbar fields are bound as well.
 */
public class FuncRepairActivity$$ViewBinder<T extends FuncRepairActivity> extends BaseToolbarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FuncRepairActivity> extends BaseToolbarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.mAddressEt = finder.findRequiredViewAsType(source, R.id.address_et, "field 'mAddressEt'", TextInputEditText.class);
      target.mNameEt = finder.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", TextInputEditText.class);
      target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", TextInputEditText.class);
      target.mContentEt = finder.findRequiredViewAsType(source, R.id.content_et, "field 'mContentEt'", EditText.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mAddressEt = null;
      target.mNameEt = null;
      target.mPhoneEt = null;
      target.mContentEt = null;
      target.mRecyclerView = null;
      target.mProgressBar = null;
      target.mEnterTv = null;

      super.unbind();
    }
  }
}
