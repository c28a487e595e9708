/*
 * Shows FuncMenu entries as a grid of icon-and-label cells and reports a tap anywhere on a cell to
 * onItemClickListener. onBindViewHolder sets the image, the text and both alpha values on every
 * bind, so a recycled holder keeps nothing from the entry it showed before.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.local.FuncMenu;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

import rx.functions.Action1;

/**
 * 功能菜单，clazz 为空的菜单项半透明显示
 */
public class FuncMenuAdapter extends BaseListAdapter<FuncMenu> {
    public FuncMenuAdapter(Context context, List<FuncMenu> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_text_image;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FuncMenu menu = items.get(position);
        final MyViewHolder viewHolder = (MyViewHolder) holder;

        // A zero imageRes clears the image view.
        if (menu.imageRes != 0) {
            // The drawable id becomes the path of a URI with the res scheme, which is how the
            // SimpleDraweeView is pointed at a local resource.
            Uri uri = new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(menu.imageRes))
                    .build();
            viewHolder.mSdv.setImageURI(uri);
        } else {
            // Holders are reused, so without this the icon of the entry bound before would stay
            // visible.
            viewHolder.mSdv.setImageURI((Uri) null);
        }

        // A null name clears the text view.
        if (menu.name != null)
            viewHolder.mTv.setText(menu.name);
        else
            viewHolder.mTv.setText("");

        // Alpha is set in both branches, since a recycled holder may still be dimmed from an
        // earlier entry with no clazz.
        if (menu.clazz == null) {
            viewHolder.mSdv.setAlpha(0.5f);
            viewHolder.mTv.setAlpha(0.5f);
        } else {
            viewHolder.mSdv.setAlpha(1f);
            viewHolder.mTv.setAlpha(1f);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv)
        SimpleDraweeView mSdv;
        @BindView(R.id.tv)
        AppCompatCheckedTextView mTv;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Clicks are observed on the whole item view, and the position is read with
            // getLayoutPosition when the click happens, so it matches the row's current place.
            RxView.clicks(view)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (onItemClickListener != null)
                                onItemClickListener.onItemClick(getLayoutPosition());
                        }
                    });
        }
    }
}
