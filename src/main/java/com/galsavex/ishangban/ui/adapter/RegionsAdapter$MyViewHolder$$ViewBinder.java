package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.galsavex.ishangban.R;

public class RegionsAdapter$MyViewHolder$$ViewBinder<T extends RegionsAdapter.MyViewHolder> implements c_2<T> {

    @Override
    public Unbinder a(a_2 finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends RegionsAdapter.MyViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, a_2 finder, Object source) {
            this.target = target;
            target.mNameTv = finder.b(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        }
    }
}
