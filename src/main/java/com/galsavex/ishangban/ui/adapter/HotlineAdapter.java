/*
 * Lists HotlineEntity contacts with name and phone number, each row having a button that dials the
 * number. Binding writes the number into the item view's tag under R.string.tag_data. The call
 * button's handler, set up once per holder, reads that tag when clicked, so it dials the entry
 * bound at that moment rather than the one present when the holder was created.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.HotlineEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.util.FileUtils;

import java.util.List;

import rx.functions.Action1;

public class HotlineAdapter extends BaseListAdapter<HotlineEntity> {
    public HotlineAdapter(Context context, List<HotlineEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_hotline;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HotlineEntity entity = items.get(position);
        final MyViewHolder viewHolder = (MyViewHolder) holder;

        viewHolder.mNameTv.setText(entity.getName());
        viewHolder.mPhoneTv.setText(entity.getPhone());
        // the phone number is kept on the item view for the call button
        viewHolder.itemView.setTag(R.string.tag_data, entity.getPhone());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.phone_tv)
        TextView mPhoneTv;
        @BindView(R.id.callBtn_iv)
        ImageView mCallBtnIv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only the call button is observed, so tapping elsewhere in the row does not dial.
            RxView.clicks(mCallBtnIv)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // A null tag, as on a holder not yet bound or an entity whose phone is
                            // null, means nothing is dialed.
                            if (itemView.getTag(R.string.tag_data) != null)
                                FileUtils.dialPhone((CharSequence) itemView.getTag(R.string.tag_data));
                        }
                    });
        }
    }
}
