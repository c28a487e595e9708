/*
 * Lists coupons, showing each one's title, face value, minimum-spend condition and validity
 * period, and reports row taps to the click listener held by BaseListAdapter. BaseListAdapter
 * supplies items, the item_coupon layout and holder creation. onBindViewHolder formats amounts
 * with MoneyFormatter and times with AppUtils.formatDateTime.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.CouponEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.util.AppUtils;
import com.galsavex.ishangban.util.MoneyFormatter;

import java.util.List;

public class CouponAdapter extends BaseListAdapter<CouponEntity> {

    public CouponAdapter(Context context, List<CouponEntity> entities, RecyclerView recyclerView) {
        super(context, entities, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_coupon;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new CouponAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // Indexed without a range check, so position must be within items.
        CouponEntity couponEntity = items.get(position);
        viewHolder.mTypeTv.setText(couponEntity.getTitle());
        viewHolder.mMoneyTv.setText(MoneyFormatter.format(couponEntity.getDenomination()));
        // Reads as "usable once spending reaches X yuan", where X is the formatted minimum price.
        viewHolder.mConditionTv.setText("满 " + MoneyFormatter.format(couponEntity.getManPrice()) + "元 可用");
        // A validity label followed by the start and end times joined by 至 ("to").
        viewHolder.mValidityDateTv.setText("有效期: " + AppUtils.formatDateTime(couponEntity.getStartTime()) + "至" + AppUtils.formatDateTime(couponEntity.getEndTime()));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.money_tv)
        TextView mMoneyTv;
        @BindView(R.id.type_tv)
        TextView mTypeTv;
        @BindView(R.id.condition_tv)
        TextView mConditionTv;
        @BindView(R.id.validityDate_tv)
        TextView mValidityDateTv;

        MyViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // One subscription per holder, so the position is looked up when the click happens
            // rather than when the row is bound.
            com.jakewharton.rxbinding.view.RxView.clicks(itemView).subscribe(this::onItemClick);
        }

        final void onItemClick(Void v) {
            // Taps are dropped while no listener is set. The listener receives the current layout
            // position, not the entity, and must look the item up itself.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }


    }
}
