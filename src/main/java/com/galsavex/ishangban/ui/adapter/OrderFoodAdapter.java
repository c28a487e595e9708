/*
 * Shows cart lines of ordered food in a RecyclerView and lets the user raise or lower each line's
 * quantity. BaseListAdapter inflates item_cart and gets a MyViewHolder from createViewHolder,
 * whose constructor subscribes to clicks on the add and remove icons. Both click paths end in
 * changeQuantity, which changes the shared items entry, removes the row once its quantity reaches
 * zero, posts a CountHolder on RxBus and then notifies onItemClickListener. onBindViewHolder only
 * reads the entity to fill the row.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.OrderFoodEntity;
import com.galsavex.ishangban.events.CountHolder;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.util.MoneyFormatter;

import java.util.List;

@SuppressWarnings({"ALL", "unchecked"})
public class OrderFoodAdapter extends BaseListAdapter<OrderFoodEntity> {

    public OrderFoodAdapter(Context context, List<OrderFoodEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }


    @Override
    protected int getItemLayoutId() {
        return R.layout.item_cart;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        OrderFoodEntity orderFoodEntity = items.get(position);
        viewHolder.mNameTv.setText(orderFoodEntity.foodName);
        String specialName = orderFoodEntity.specialName;
        String foodConvention = orderFoodEntity.foodConvention;
        // Builds the spec line from two optional parts: specialName "Large" with foodConvention
        // "No ice" gives "Large  No ice", while specialName alone gives "Large  " with trailing
        // spaces.
        String specStr = "";
        if (specialName != null) {
            specStr = specialName + "  ";
        }
        if (foodConvention != null) {
            specStr += foodConvention;
        }

        // The trim check hides the line when both parts are null or blank; the text is still set
        // below, so a recycled row never keeps another line's spec.
        if (specStr.trim().equals("")) {
            viewHolder.mSpecTv.setVisibility(View.GONE);
        } else {
            viewHolder.mSpecTv.setVisibility(View.VISIBLE);
        }
        viewHolder.mSpecTv.setText(specStr);
        viewHolder.mMoneyTv.setText(MoneyFormatter.format(orderFoodEntity.price));
        // Converted to a String because setText with an int would be read as a resource id.
        viewHolder.mAddCountTv.setText(orderFoodEntity.quantity + "");
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.spec_tv)
        TextView mSpecTv;
        @BindView(R.id.money_tv)
        TextView mMoneyTv;
        @BindView(R.id.remove_iv)
        ImageView mRemoveIv;
        @BindView(R.id.addCount_tv)
        TextView mAddCountTv;
        @BindView(R.id.add_iv)
        ImageView mAddIv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            com.jakewharton.rxbinding.view.RxView.clicks(mRemoveIv).subscribe(this::onRemoveClicked);
            com.jakewharton.rxbinding.view.RxView.clicks(mAddIv).subscribe(this::onAddClicked);
        }

        /**
         * i is +1 or -1 from the click handlers, applied to both selectedNum.count and quantity so
         * the stock check in onAddClicked sees the same total; the position is read at click time.
         */
        private void changeQuantity(int i) {
            int postion = getLayoutPosition();
            OrderFoodEntity orderFoodEntity = items.get(postion);
            orderFoodEntity.selectedNum.count += i;
            orderFoodEntity.quantity += i;
            mAddCountTv.setText(orderFoodEntity.quantity + "");
            // Zero or less drops the entity from items and animates the row out.
            if (orderFoodEntity.quantity <= 0) {
                items.remove(postion);
                notifyItemRemoved(postion);
            }
            //点餐页面数目统计
            CountHolder countHolder = new CountHolder();
            // The event carries the entity's foodPosition rather than this row's position, so the
            // ordering page can locate the matching food.
            countHolder.setCount(orderFoodEntity.foodPosition);
            RxBus.getInstance().post(countHolder);

            if (onItemClickListener != null)
                onItemClickListener.onItemClick(getLayoutPosition());
        }


        final void onRemoveClicked(Void aVoid) {
            changeQuantity(-1);
        }

        void onAddClicked(Void aVoid) {
            int postion = getLayoutPosition();
            OrderFoodEntity orderFoodEntity = items.get(postion);
            // Blocks an increase once count has reached remain: with remain 3 and count 3 a toast
            // is shown and nothing changes.
            if (orderFoodEntity.selectedNum.count >= orderFoodEntity.selectedNum.remain) {
                App.showToast("库存不足");
                return;
            }

            changeQuantity(1);
        }
    }

}
