/*
 * Supplies BaseListAdapter with the item_meeting_room_order_record row layout and a MyViewHolder
 * per row for a list of MeetingRoomOrderEntity items.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.MeetingRoomOrderEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class MeetingRoomOrderAdapter extends BaseListAdapter<MeetingRoomOrderEntity> {

    public MeetingRoomOrderAdapter(Context context, List<MeetingRoomOrderEntity> items, RecyclerView rv) {
        super(context, items, rv);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_meeting_room_order_record;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv)
        SimpleDraweeView mSdv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.date_tv)
        TextView mDateTv;

        MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds this holder's ViewBinder and fills the picture, title and
            // date fields from itemView; the fields are package-private so that binder, in the
            // same package, can assign them directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
