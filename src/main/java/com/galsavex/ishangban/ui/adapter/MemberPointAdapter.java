/*
 * Gives BaseListAdapter the item_member_point row layout and a MyViewHolder per row for
 * MemberPointEntity items. Each holder binds its title, date and money views through ButterKnife
 * and subscribes to the row's clicks.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.MemberPointEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class MemberPointAdapter extends BaseListAdapter<MemberPointEntity> {

    public MemberPointAdapter(Context context, List<MemberPointEntity> items, RecyclerView rv) {
        super(context, items, rv);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_member_point;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Declared static, so a holder keeps no reference to the enclosing adapter and can reach none
     * of its fields.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.date_tv)
        TextView mDateTv;
        @BindView(R.id.money_tv)
        AppCompatCheckedTextView mMoneyTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // RxView.clicks installs a click listener on itemView and emits once per tap to the
            // static onClick.
            RxView.clicks(itemView).subscribe(MyViewHolder::onClick);
        }

        static void onClick(Void nothing) {
        }
    }
}
