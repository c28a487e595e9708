/*
 * Shows BuildEntity items in a compact row: a cover image, a house count, name, address, a price
 * without a currency prefix and tag chips inflated from item_tag. The base adapter inflates
 * item_zs_house_small and builds holders through createViewHolder. onBindViewHolder fills each row
 * from the entity at that position. Each holder subscribes once to its own clicks and passes the
 * layout position to onItemClickListener.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.BuildEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.util.MoneyFormatter;

import java.util.List;

public class ZsHouseSmallAdapter extends BaseListAdapter<BuildEntity> {

    public ZsHouseSmallAdapter(Context context, List<BuildEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_zs_house_small;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position must be within items, or get throws; a null entry is skipped without
        // touching the row.
        BuildEntity entity = items.get(position);

        if (entity != null) {

            MyViewHolder viewHolder = (MyViewHolder) holder;

            if(!TextUtils.isEmpty(entity.getImages())){

                // Takes the first comma-separated entry as the cover; for example, "a.jpg,b.jpg"
                // loads a.jpg. An empty images value leaves the previous cover in place.
                viewHolder.mSdv.setImageURI(Uri.parse(entity.getImages().split(",")[0]));
            }

            // For example, a houseNum of 12 shows "12" followed by the fixed suffix.
            viewHolder.mFitCountTv.setText(entity.getHouseNum() + "套");
            viewHolder.mTitleTv.setText(entity.getName());
            viewHolder.mAddressTv.setText(entity.getAddress());
            // The cast requires an Integer from getFloorPrice, or it throws ClassCastException;
            // the text is only the formatter's output.
            viewHolder.mMoneyTv.setText(MoneyFormatter.format((Integer) entity.getFloorPrice()));
            // Removes the chips of a previous bind before adding this entity's chips.
            viewHolder.mTagLayout.removeAllViews();

            // Only null is checked. An empty tags string still yields one empty chip, because
            // "".split(" ") returns a single empty string.
            if (entity.getTags() != null) {
                for (String tag : entity.getTags().split(" ")) {
                    // One item_tag view is inflated per tag with a null parent, so its root
                    // layout_ attributes are not applied.
                    View tagLayout = inflater.inflate(R.layout.item_tag, null);
                    ((TextView) tagLayout.findViewById(R.id.tv)).setText(tag);
                    viewHolder.mTagLayout.addView(tagLayout);

                }
            }

        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv)
        SimpleDraweeView mSdv;
        @BindView(R.id.fitCount_tv)
        TextView mFitCountTv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.address_tv)
        TextView mAddressTv;
        @BindView(R.id.tag_layout)
        LinearLayout mTagLayout;
        @BindView(R.id.money_tv)
        TextView mMoneyTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A single subscription per holder, made at creation rather than on each bind.
            RxView.clicks(itemView).subscribe(this::onItemClick);
        }

        /**
         * Passes getLayoutPosition at click time to the listener, and does nothing while none is
         * set.
         */
        final void onItemClick(Void aVoid) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
