/*
 * Lists monthly car fee options, one row each, on top of BaseListAdapter, which inflates the
 * layout named here and builds holders through createViewHolder. Each row shows the price
 * formatted as money with a yuan suffix, and the length in months. A click reports the row's
 * position to the shared item click listener.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.FuncCarFeeEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.util.MoneyFormatter;

import java.util.List;

public class CarMonthFeeAdapter extends BaseListAdapter<FuncCarFeeEntity> {

    public CarMonthFeeAdapter(Context context, List<FuncCarFeeEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_car_month_fee;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder itemHolder = (MyViewHolder) holder;
        FuncCarFeeEntity monthly = items.get(position);
        // price goes through Integer.valueOf and MoneyFormatter before "元" is appended. unit is
        // shown as it is with "个月", so a unit of 3 reads "3个月".
        itemHolder.mMoneyTv.setText(MoneyFormatter.format(Integer.valueOf(monthly.getPrice())) + "元");
        itemHolder.mDurationTv.setText(monthly.getUnit() + "个月");
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.money_tv)
        TextView mMoneyTv;
        @BindView(R.id.duration_tv)
        TextView mDurationTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The method reference subscribes for the holder's whole life, and each click reports
            // the position at that moment.
            com.jakewharton.rxbinding.view.RxView.clicks(itemView).subscribe(this::onItemClick);
        }

        final void onItemClick(Void v) {
            // With no listener set, a click does nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
