/*
 * Lists rental requests, showing the area sought, region and market, creation date and fee, and
 * forwards row taps as positions to BaseListAdapter's click listener. One date formatter held by
 * the adapter serves every row. onBindViewHolder fills a MyViewHolder from the EntrustsEntity at
 * each position and skips positions past the end of items.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.EntrustsEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.util.MoneyFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DelegationAdapter extends BaseListAdapter<EntrustsEntity> {


    /**
     * A day-only pattern in the default locale and time zone, reused for every row. new Date reads
     * createdAt as milliseconds since the epoch, and only year, month and day are shown.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public DelegationAdapter(Context context, List<EntrustsEntity> entities, RecyclerView recyclerView) {
        super(context, entities, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_delegation;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new DelegationAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items != null && items.size() > position) {
            MyViewHolder viewHolder = (MyViewHolder) holder;

            EntrustsEntity entrustsEntity = items.get(position);

            // Region and market are joined by a hyphen; region "A" and market "B" give "A-B".
            viewHolder.mAddressTv.setText(String.format("%s-%s", entrustsEntity.getRegionName(), entrustsEntity.getMarketName()));

            // If formatting throws, the row shows 未知时间 ("unknown time") and the rest of the row
            // still binds.
            try {
                String date = dateFormat.format(new Date(entrustsEntity.getCreatedAt()));
                viewHolder.mBidTv.setText(date);
            } catch (Exception e) {
                viewHolder.mBidTv.setText("未知时间");
                e.printStackTrace();
            }

            // The fee is formatted by MoneyFormatter and placed after a yuan sign and a space.
            viewHolder.mMoneyTv.setText(String.format("￥ %s", MoneyFormatter.format(entrustsEntity.getFee())));

            // %d needs an integral area. An area of 50 gives 求租50 m², meaning "seeking to rent 50
            // m²".
            viewHolder.mTitleTv.setText(String.format("求租%d m²", entrustsEntity.getArea()));

        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.bid_tv)
        TextView mBidTv;
        @BindView(R.id.address_tv)
        TextView mAddressTv;
        @BindView(R.id.money_tv)
        TextView mMoneyTv;

        MyViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // One subscription per holder, so the position is resolved when the tap happens.
            com.jakewharton.rxbinding.view.RxView.clicks(itemView).subscribe(this::onItemClick);
        }

        final void onItemClick(Void v) {
            // Taps are ignored while no listener is set. Otherwise the listener gets the current
            // layout position and looks the item up itself.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
