/*
 * Lists meeting rooms, showing subject, location, seat count, hourly price, a status icon and a
 * picture in each row, and opens MeetingRoomDetailActivity for a tapped row. onBindViewHolder
 * writes the room id into the row view's tag, and the click handler set up in the MyViewHolder
 * constructor reads it back. A recycled holder therefore opens the room it is showing now, not the
 * one it was created for.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.MeetingRoomEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.activity.MeetingRoomDetailActivity;

import java.util.List;

import rx.functions.Action1;

public class MeetingRoomAdapter extends BaseListAdapter<MeetingRoomEntity> {

    public MeetingRoomAdapter(Context context, List<MeetingRoomEntity> items, RecyclerView rv) {
        super(context, items, rv);
    }


    @Override
    protected int getItemLayoutId() {
        return R.layout.item_order_meeting_room;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Returning early here also skips the id tag, so the row keeps any tag from an earlier
        // bind.
        if (items == null || items.size() <= position)
            return;

        MyViewHolder viewHolder = (MyViewHolder) holder;
        MeetingRoomEntity entity = items.get(position);
        viewHolder.mTitleTv.setText(entity.getSubject());
        viewHolder.mAddressTv.setText(entity.getLocation());
        viewHolder.mGalleryfulTv.setText(String.format("可容纳%d人", entity.getSeatNum()));
        // The price is divided by 100 before the float cast, then shown with a per-hour suffix.
        viewHolder.mMoneyTv.setText(String.format("%s/小时", String.valueOf((float) (entity.getPrice() / 100))));
        // A, B and C pick ic_useing, ic_used and ic_usable; any other status leaves the icon set
        // for the holder's previous row.
        switch (entity.getCouncilStatus()) {
            case "A":
                viewHolder.mImageView.setImageResource(R.mipmap.ic_useing);
                break;
            case "B":
                viewHolder.mImageView.setImageResource(R.mipmap.ic_used);
                break;
            case "C":
                viewHolder.mImageView.setImageResource(R.mipmap.ic_usable);
                break;
        }

        // split drops trailing empty strings, so a value made only of commas, such as ",,", has
        // length 0 and gets the default picture.
        if (!TextUtils.isEmpty(entity.getImages()) && entity.getImages().split(",").length > 0) {
            String images = entity.getImages().split(",")[0];
            // A leading comma, as in ",b.jpg", gives an empty first entry, and then the image is
            // cleared.
            if (!TextUtils.isEmpty(images))
                viewHolder.mSdv.setImageURI(Uri.parse(images));
            else
                viewHolder.mSdv.setImageURI((Uri) null);
        } else {
            // Fresco resolves the res scheme with a resource id as the path, so this loads
            // ic_launcher from the app's resources.
            Uri defaultUri = new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(R.mipmap.ic_launcher))
                    .build();
            viewHolder.mSdv.setImageURI(defaultUri);
        }

        // The key is a resource id, as View.setTag(int, Object) requires, and the click handler
        // casts the stored value to Long.
        viewHolder.itemView.setTag(R.string.tag_data, entity.getId());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv)
        SimpleDraweeView mSdv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.money_tv)
        TextView mMoneyTv;
        @BindView(R.id.address_tv)
        TextView mAddressTv;
        @BindView(R.id.imageView)
        ImageView mImageView;
        @BindView(R.id.galleryful_tv)
        TextView mGalleryfulTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RxView.clicks(itemView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void rs) {
                    // A row that was never bound has no tag, and its click does nothing.
                    if (itemView.getTag(R.string.tag_data) != null)
                        MeetingRoomDetailActivity.start((Long) itemView.getTag(R.string.tag_data),
                                MyViewHolder.this.itemView.getContext());
                }
            });
        }
    }
}
