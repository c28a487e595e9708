/*
 * Assigns the content, date and reply text views of a suggestion row to the holder while
 * InnerUnbinder is constructed, looking each one up by id in the given source through the Finder.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class SuggestAdapter$ViewHolder$$ViewBinder<T extends SuggestAdapter.ViewHolder>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SuggestAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // All three lookups are required and typed, so a layout that lacks text_content,
            // text_date or text_reply, or holds a view other than a TextView under one of them,
            // stops the bind with an error.
            target.mTextContent = finder.findRequiredViewAsType(source, R.id.text_content,
                    "field 'mTextContent'", TextView.class);
            target.mTextDate = finder.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'",
                    TextView.class);
            target.mTextReply = finder.findRequiredViewAsType(source, R.id.text_reply, "field 'mTextReply'",
                    TextView.class);
        }

        @Override
        public void unbind() {
            // Drops the holder reference only; the three fields keep their views.
            target = null;
        }
    }
}
