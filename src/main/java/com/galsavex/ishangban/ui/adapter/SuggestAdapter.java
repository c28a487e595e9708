/*
 * Displays SuggestEntity items as rows with the content, a formatted creation time and, when
 * present, a reply behind a colored label. The base adapter calls getItemLayoutId and
 * createViewHolder to build rows, and onBindViewHolder fills them using the adapter's one
 * dateFormat. These rows have no click handling.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.SuggestEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SuggestAdapter extends BaseListAdapter<SuggestEntity> {

    public SuggestAdapter(Context context, List<SuggestEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_suggest_content;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Shared by every bind. It uses the device's default locale and time zone, so the same
     * createdAt prints as a different clock time on devices set to other zones.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (items == null || items.size() <= position) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;

        SuggestEntity suggestEntity = items.get(position);

        // Visibility is set in both branches, so a recycled row never keeps the reply of another
        // item.
        if (!TextUtils.isEmpty(suggestEntity.getReply())) {
            viewHolder.mTextReply.setVisibility(View.VISIBLE);
            // The label sits in a colored font tag and the reply inside small, and the whole
            // string goes through Html.fromHtml. Any markup inside the reply text is interpreted
            // as well.
            viewHolder.mTextReply.setText(Html.fromHtml(String.format("<font color=\"#4cd964\">物业回复:  </font><small>%s</small>",suggestEntity.getReply())));
        }else{
            viewHolder.mTextReply.setVisibility(View.GONE);
        }

        // createdAt is read as milliseconds since the epoch, which is what the Date(long)
        // constructor expects.
        viewHolder.mTextDate.setText(dateFormat.format(new Date(suggestEntity.getCreatedAt())));
        viewHolder.mTextContent.setText(suggestEntity.getContent());

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_content)
        TextView mTextContent;
        @BindView(R.id.text_date)
        TextView mTextDate;
        @BindView(R.id.text_reply)
        TextView mTextReply;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
