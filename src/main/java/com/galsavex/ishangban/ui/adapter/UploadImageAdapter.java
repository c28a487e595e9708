/*
 * Shows a grid of image paths in which an empty string marks an add slot and any other string is a
 * picture with a delete button. onBindViewHolder loads either the add icon or the path through
 * Picasso and makes the click subscriptions on each bind. A click on an add slot and a click on a
 * delete button both end in onItemClickListener.onItemClick with the bound position. The listener
 * therefore gets the same call for both, and only the item at that position tells them apart.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class UploadImageAdapter extends BaseListAdapter<String> {


    public UploadImageAdapter(Context context, List<String> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }



    @Override
    protected int getItemLayoutId() {
        return R.layout.item_upload_img;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // If the list is null or the position is out of range, a message goes to App.showToast and
        // nothing is bound.
        if (items == null || position >= items.size()) {
            App.showToast("加载图片出错了");
            return;
        }

        MyViewHolder vh = (MyViewHolder) holder;

        // An empty or null path marks the add slot: the add icon is loaded and the delete button
        // is hidden.
        if (TextUtils.isEmpty(items.get(position))) {
            com.squareup.picasso.Picasso.with(holder.itemView.getContext()).load(R.mipmap.ic_add).fit().centerCrop()
                    .into(((MyViewHolder) holder).mImage);
            ((MyViewHolder) holder).mBtnDel.setVisibility(View.GONE);
            // The lambda captures the position of this bind, not the holder's current position.
            RxView.clicks(vh.itemView).subscribe(v -> onImageClick(position, v));

        } else {
            // fit and centerCrop scale the picture to fill the image view's measured size and crop
            // whatever overflows.
            com.squareup.picasso.Picasso.with(holder.itemView.getContext()).load(items.get(position)).fit().centerCrop()
                    .into(((MyViewHolder) holder).mImage);
            ((MyViewHolder) holder).mBtnDel.setVisibility(View.VISIBLE);

            //删除图片
            RxView.clicks(vh.mBtnDel).subscribe(v -> onDeleteClick(position, v));
            // a filled item does nothing on click
            RxView.clicks(vh.itemView).subscribe(UploadImageAdapter::onEmptyClick);

        }


    }
//删除图片
 final void onDeleteClick(int position,Void v) {
        // Reports the bound position only when a listener is set; onImageClick makes the same
        // call.
        if(onItemClickListener != null){
            onItemClickListener.onItemClick(position);
        }
    }
//添加图片
 final void onImageClick(int position,Void v) {
        if(onItemClickListener != null){
            onItemClickListener.onItemClick(position);
        }
    }

    /**
     * The empty body gives filled cells a do-nothing subscriber for their item clicks.
     */
    static void onEmptyClick(Void v) {

    }

    /**
     * The holder is static, so it has no reference to the adapter. Clicks are therefore wired in
     * onBindViewHolder, which can reach the listener.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.btnDel)
        ImageView mBtnDel;


        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }
}
