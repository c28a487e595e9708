package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.galsavex.ishangban.R;

public class SuggestAdapter$ViewHolder$$ViewBinder<T extends SuggestAdapter.ViewHolder>
        implements c_2<T> {

    @Override
    public Unbinder a(a_2 finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SuggestAdapter.ViewHolder> implements Unbinder {
        protected T target;

        /**
         * Assignment is direct, so the holder fields must stay non-private and this class must
         * stay in the same package.
         */
        protected InnerUnbinder(T target, a_2 finder, Object source) {
            this.target = target;
            target.mTextContent = finder.b(source, R.id.text_content,
                    "field 'mTextContent'", TextView.class);
            target.mTextDate = finder.b(source, R.id.text_date, "field 'mTextDate'",
                    TextView.class);
            target.mTextReply = finder.b(source, R.id.text_reply, "field 'mTextReply'",
                    TextView.class);
        }
    }
}
