/*
 * Lists the companies of a park with a cover image, name and location, and opens a company detail
 * screen when a row is tapped. onBindViewHolder reads each CompanyEntity from items. The click
 * handler set up in the holder's constructor looks the entity up again by layout position and
 * passes its id to FuncCompanyDetailActivity.start.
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
import com.galsavex.ishangban.data.entity.CompanyEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.activity.funcs.FuncCompanyDetailActivity;

import java.util.List;

public class ParkCompanyAdapter extends BaseListAdapter<CompanyEntity> {
    public ParkCompanyAdapter(Context context, List<CompanyEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_park_company;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no list, or a position past its end, binding is skipped and the recycled row keeps
        // its old content.
        if (items == null || position >= items.size()) {
            return;
        }
        MyViewHolder viewHolder = (MyViewHolder) holder;
        CompanyEntity entity = items.get(position);
        // images is a comma-separated list and only its first entry is shown, e.g. "a.jpg,b.jpg"
        // shows "a.jpg"; a null or empty value clears the image so that a recycled row does not
        // keep another company's picture.
        if (!TextUtils.isEmpty(entity.getImages()) && entity.getImages().split(",").length > 0) {
            String s = entity.getImages().split(",")[0];
            viewHolder.mSdv.setImageURI(Uri.parse(s));
        } else {
            viewHolder.mSdv.setImageURI((Uri) null);
        }
        viewHolder.mTitleTv.setText(entity.getName());
        // The building name and unit number are joined with no separator, e.g. "Block A" and
        // "1201" give "Block A1201"; without a building name only the unit number is shown.
        viewHolder.mAddressTv.setText(TextUtils.isEmpty(entity.getParkBuildName()) ? entity.getUnitNum() : entity.getParkBuildName() + entity.getUnitNum());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv)
        SimpleDraweeView mSdv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.address_tv)
        TextView mAddressTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            com.jakewharton.rxbinding.view.RxView.clicks(itemView).subscribe(new rx.functions.Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // The position is read at click time, so it matches the row's current entity
                    // after recycling.
                    FuncCompanyDetailActivity.start(items.get(getLayoutPosition()).getId(), itemView.getContext());
                }
            });
        }


    }


}
