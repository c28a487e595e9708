/*
 * Shows HelpEntity entries as an expandable list in which each row's title check box toggles
 * whether its content text is visible. The toggle is wired once per holder at creation, and
 * binding only refills the texts and resets the box.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.HelpEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class HelpAdapter extends BaseListAdapter<HelpEntity> {
    public HelpAdapter(Context context, List<HelpEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_help;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        final HelpEntity entity = items.get(position);

        // The texts are set here, and the check state is reset on rebind; unchecking collapses
        // the content through the holder's checkedChanges subscription.
        viewHolder.mTitleCb.setText(entity.title);
        viewHolder.mContentTv.setText(entity.content);
        viewHolder.mTitleCb.setChecked(false);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_cb)
        AppCompatCheckBox mTitleCb;
        @BindView(R.id.content_tv)
        TextView mContentTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // the title check box expands and collapses the content
            RxCompoundButton.checkedChanges(mTitleCb)
                    .subscribe(this::setContentVisible);
        }

        final void setContentVisible(Boolean aBoolean) {
            // GONE, unlike INVISIBLE, takes the content out of the layout, so a collapsed row
            // shrinks to the height of its title.
            mContentTv.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        }
    }
}
