/*
 * Shows collection entries for buildings as rows, building on BaseListAdapter for layout
 * inflation, holder creation and the item click listener. Each row shows the entry's image through
 * Fresco's SimpleDraweeView, its building name, its area and a finish level mapped from a
 * one-letter code. It also shows the unit price and total price, each divided by 100, and the
 * creation time. A click only reports the row's position to the listener.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.CollectionEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CollectionAdapter extends BaseListAdapter<CollectionEntity> {

    public CollectionAdapter(Context context, List<CollectionEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    /**
     * One formatter per adapter, using the default locale and time zone. Field initializers run
     * before the constructor body, so it is ready even though it is declared after the
     * constructor.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_collection;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards against a null list or a stale position by leaving the row untouched.
        if (items == null || items.size() <= position)
            return;
        MyViewHolder itemHolder = (MyViewHolder) holder;
        CollectionEntity collection = items.get(position);
        // An empty image clears whatever image the recycled view showed before.
        if (!TextUtils.isEmpty(collection.getImage())) {
            itemHolder.mSdv.setImageURI(Uri.parse(collection.getImage()));
        } else {
            itemHolder.mSdv.setImageURI((Uri) null);
        }

        String beautifulText;
        // Letters A to E map to finish levels from bare shell (毛坯) up to luxury (豪装); any other
        // code shows "其他".
        switch (collection.getBeautiful()) {
            case "A":
                beautifulText = "毛坯";
                break;
            case "B":
                beautifulText = "简装";
                break;
            case "C":
                beautifulText = "中装";
                break;
            case "D":
                beautifulText = "精装";
                break;
            case "E":
                beautifulText = "豪装";
                break;
            default:
                beautifulText = "其他";
                break;
        }
        itemHolder.mBeautiful.setText(beautifulText);
        itemHolder.mTitleTv.setText(collection.getBuildName());
        itemHolder.mAreaTv.setText(String.format(" %s", String.valueOf(collection.getArea())));
        // Both fee and total fee are divided by 100 before display, so the shown prices are one
        // hundredth of the stored values.
        itemHolder.mPerMoneyTv.setText(String.format("￥ %s", String.valueOf(collection.getFee() / 100)));
        itemHolder.mMoneyTv.setText(String.format("￥ %s", String.valueOf(collection.getTotalFee() / 100)));
        // createdAt is read as milliseconds since the epoch and shown to the minute in yyyy-MM-dd
        // HH:mm form.
        itemHolder.mDateTv.setText(dateFormat.format(new Date(collection.getCreatedAt())));
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.date_tv)
        TextView mDateTv;
        @BindView(R.id.sdv)
        SimpleDraweeView mSdv;
        @BindView(R.id.money_tv)
        TextView mMoneyTv;
        @BindView(R.id.area_tv)
        TextView mAreaTv;
        @BindView(R.id.text_beautiful)
        TextView mBeautiful;
        @BindView(R.id.perMoney_tv)
        TextView mPerMoneyTv;

        MyViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each click reports the current layout position; nothing happens when no listener is
            // set.
            com.jakewharton.rxbinding.view.RxView.clicks(itemView).subscribe(new rx.functions.Action1<Void>() {
                @Override
                public void call(Void result) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }


}
