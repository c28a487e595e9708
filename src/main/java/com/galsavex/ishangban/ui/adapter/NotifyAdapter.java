/*
 * Shows notification entities in a RecyclerView through BaseListAdapter, with each row's image,
 * title and creation time. Holders bind their views and subscribe to whole-row clicks once, when
 * they are created. Binding only refreshes the content. A click passes the holder's current layout
 * position to the adapter's onItemClickListener, if one is set. One date formatter per adapter
 * renders every row's time.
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
import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.NotifyEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

public class NotifyAdapter extends BaseListAdapter<NotifyEntity> {

    /**
     * Built once in the constructor and reused on every bind. It uses the default locale and time
     * zone.
     */
    private SimpleDateFormat dateFormat;
    public NotifyAdapter(Context context, List<NotifyEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_notify;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // If the list is null or too short for the position, the bind is skipped and the holder
        // keeps whatever it showed before.
        if (items == null || items.size() <= position) {
            return;
        }

        final MyViewHolder viewHolder = (MyViewHolder)holder;
        final NotifyEntity data = items.get(position);

        // A null or empty image string clears the image the view already had.
        if (!TextUtils.isEmpty(data.getImage())) {
            viewHolder.mImageView.setImageURI(Uri.parse(data.getImage()));
        } else {
            viewHolder.mImageView.setImageURI((Uri) null);
        }
        // createdAt is read as epoch milliseconds and printed as year-month-day, then hour and
        // minute.
        viewHolder.mTextDate.setText(dateFormat.format(new Date(data.getCreatedAt())));
        viewHolder.mTextTitle.setText(data.getTitle());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        SimpleDraweeView mImageView;
        @BindView(R.id.text_title)
        TextView mTextTitle;
        @BindView(R.id.text_date)
        TextView mTextDate;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // forward clicks on the whole item to the adapter's listener
            RxView.clicks(view).subscribe(new Action1<Void>() {
                @Override
                public void call(Void result) {
                    if (onItemClickListener != null) {
                        // The position is read when the click happens. It therefore matches where
                        // the row sits now, not where it was when first bound.
                        onItemClickListener.onItemClick(MyViewHolder.this.getLayoutPosition());
                    }
                }
            });
        }
    }
}
