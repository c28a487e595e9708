/*
 * Lists CouponEntity items as rows in a dialog. Each row shows the coupon amount, the minimum
 * spend needed to use it and its validity period. BaseListAdapter receives the item_dialog_coupon
 * layout and the MyViewHolder factory. onBindViewHolder formats the entity at each position into
 * the holder's three text views.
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

public class DialogCouponAdapter extends BaseListAdapter<CouponEntity> {


    public DialogCouponAdapter(Context context, List<CouponEntity> items, RecyclerView mRcv) {
        super(context, items, mRcv);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_dialog_coupon;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder= (MyViewHolder) holder;
        CouponEntity entity=items.get(position);
        // The denomination is converted with Integer.valueOf before MoneyFormatter formats it. The
        // minimum spend below is passed to MoneyFormatter without conversion.
        viewHolder.mMoneyTv.setText(MoneyFormatter.format(Integer.valueOf(entity.getDenomination())));
        // The text reads "spend at least this many yuan to use". The formatted amount sits between
        // 满 and 元.
        viewHolder.mConditionTv.setText("满 " +MoneyFormatter.format(entity.getManPrice())+ "元 可用");
        // The formatted start and end times are joined by 至 ("to") after the 有效期 ("valid period")
        // label.
        viewHolder.mValidityDateTv.setText("有效期: " +AppUtils.formatDateTime(entity.getStartTime())+"至"+AppUtils.formatDateTime(entity.getEndTime()));
    }


    /**
     * The class is static, so the holder keeps no reference to the adapter.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.money_tv)
        TextView mMoneyTv;
        @BindView(R.id.condition_tv)
        TextView mConditionTv;
        @BindView(R.id.validityDate_tv)
        TextView mValidityDateTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
