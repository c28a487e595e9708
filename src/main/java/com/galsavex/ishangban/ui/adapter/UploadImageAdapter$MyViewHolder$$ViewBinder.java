package com.galsavex.ishangban.ui.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.galsavex.ishangban.R;

public class UploadImageAdapter$MyViewHolder$$ViewBinder<T extends UploadImageAdapter.MyViewHolder>
        implements c_2<T> {

    @Override
    public Unbinder a(a_2 finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends UploadImageAdapter.MyViewHolder>
            implements Unbinder {
        protected T target;

        /**
         * Assignment is direct, so the holder fields must stay non-private and this class must
         * stay in this package.
         */
        protected InnerUnbinder(T target, a_2 finder, Object source) {
            this.target = target;
            target.mImage = finder.b(source, R.id.image, "field 'mImage'",
                    ImageView.class);
            target.mBtnDel = finder.b(source, R.id.btnDel, "field 'mBtnDel'",
                    ImageView.class);
        }
    }
}
