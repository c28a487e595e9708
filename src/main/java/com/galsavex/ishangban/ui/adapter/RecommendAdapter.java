/*
 * Shows a list of MediatorsEntity items as rows with a name, a phone number and an optional
 * company label, and opens a detail screen when a row is clicked. The base adapter supplies the
 * items list, inflates the layout named by getItemLayoutId and builds holders through
 * createViewHolder. onBindViewHolder fills one holder for one position. The holder's click
 * subscription reads items again at click time rather than keeping the bound entity.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.MediatorsEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.activity.RecommendDetailActivity;

import java.util.List;

import rx.functions.Action1;

public class RecommendAdapter extends BaseListAdapter<MediatorsEntity> {

    public RecommendAdapter(Context context, List<MediatorsEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_recommend;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Returns without binding when the list is null or the position is past its end, so the
        // row keeps whatever it showed before.
        if (items == null || items.size() <= position) {
            return;
        }
        MyViewHolder vh = (MyViewHolder) holder;

        MediatorsEntity recommendEntity = items.get(position);
        vh.mTitleTv.setText(recommendEntity.getName());
        // The view bound as mAddressTv is given the entity's phone.
        vh.mAddressTv.setText(recommendEntity.getPhone());

        // Visibility is set on every bind, so a recycled row that showed a company label hides it
        // again when isIsCompany is false.
        vh.mTextCompany.setVisibility(recommendEntity.isIsCompany()?View.VISIBLE:View.GONE);

        // The text is replaced only when a company name is present; with an empty name the view
        // keeps the text of an earlier bind.
        if(!TextUtils.isEmpty(recommendEntity.getCompanyName())){

            vh.mTextCompany.setText(recommendEntity.getCompanyName());
        }


    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.bid_tv)
        TextView mBidTv;
        @BindView(R.id.address_tv)
        TextView mAddressTv;
        @BindView(R.id.textCompany)
        TextView mTextCompany;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Subscribed once when the holder is created, not on every bind. The click uses the
            // current layout position, and the bounds check skips -1 or any index past the end of
            // a list that has shrunk.
            RxView.clicks(itemView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void value) {

                    if (items != null && getLayoutPosition() >= 0 && items.size() > getLayoutPosition()) {
                        RecommendDetailActivity.start(items.get(getLayoutPosition()),itemView.getContext());
                    }
                }
            });

        }

    }
}
