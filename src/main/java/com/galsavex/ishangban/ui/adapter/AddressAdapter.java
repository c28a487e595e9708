/*
 * Shows a list of delivery addresses in a RecyclerView and binds the contact, the area name and
 * street address joined by a space, and the phone into each row. Each view holder wires three
 * gestures on creation. A tap forwards the row's layout position to the inherited item click
 * listener, and a tap on the edit icon opens AddressEditActivity with that entry. A long press
 * asks for confirmation and then sends a delete request through LifeApiClient. The adapter-wide
 * deleting flag is set when a request starts and cleared in hideLoading, and on success the entry
 * is removed from items and its row is notified as removed.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.AddressEntity;
import com.galsavex.ishangban.data.entity.EmptyEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.activity.restaurant.AddressEditActivity;

import java.util.List;

/**收货地址
 */
public class AddressAdapter extends BaseListAdapter<AddressEntity> {

    /**防止重复发送删除请求*/
    boolean deleting;

    public AddressAdapter(Context context, List<AddressEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_address;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        AddressEntity addressEntity = items.get(position);
        myHolder.mNameTv.setText(addressEntity.getContact());
        myHolder.mAddressTv.setText(addressEntity.getAddressName() + " " + addressEntity.getAddress());
        myHolder.mPhoneTv.setText(addressEntity.getPhone());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView mNameTv;

        @BindView(R.id.phone_tv)
        TextView mPhoneTv;

        @BindView(R.id.address_tv)
        TextView mAddressTv;

        @BindView(R.id.edit_iv)
        ImageView mEditIv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Subscriptions are made once per holder, not per bind, so each handler reads the
            // position at event time through getLayoutPosition instead of capturing a bound
            // position.
            RxView.clicks(itemView).subscribe(this::onItemClick);
            RxView.clicks(mEditIv).subscribe(this::onEditClick);
            RxView.longClicks(itemView).subscribe(this::showDeleteDialog);
        }

        final void onItemClick(Void aVoid) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }

        final void onEditClick(Void aVoid) {
            // Passes the entity at the holder's current layout position, so editing follows
            // whatever entry this recycled holder now shows.
            AddressEditActivity.start(context, items.get(getLayoutPosition()));
        }

        final void showDeleteDialog(Void aVoid) {
            // While a delete request is pending, a long press only shows a toast, so no second
            // dialog or request can be started for any row.
            if (deleting) {
                App.showToast("有删除请求尚未完成，请稍候");
                return;
            }

            // The position is captured when the dialog opens, so confirming deletes the row that
            // was long-pressed even if the holder is rebound before the user answers.
            final int position = getLayoutPosition();
            new AlertDialog.Builder(context)
                    .setMessage("是否删除该地址?")
                    .setPositiveButton("删除", (dialog, which) -> deleteAddress(position, dialog, which))
                    .setNegativeButton("点错了", (dialog, which) -> {
                    })
                    .create()
                    .show();
        }

        final void deleteAddress(int position, DialogInterface dialog, int which) {
            // Set before the request is sent, so long presses arriving during the network call hit
            // the guard in showDeleteDialog.
            deleting = true;

            // Concatenating with an empty string turns the entity id into the string form the API
            // method takes.
            new LifeApiClient().deleteAddress("" + items.get(position).getId())
                    .subscribe(new BaseSubscriber<EmptyEntity>() {
                        @Override
                        public void onResult(EmptyEntity emptyEntity) {
                            App.showToast("删除成功");
                            // Removes by the position captured at long press, then
                            // notifyItemRemoved animates just that row instead of redrawing the
                            // list.
                            items.remove(position);
                            notifyItemRemoved(position);
                        }

                        @Override
                        public void hideLoading() {
                            // Clearing the flag here is what lets the next long press open a
                            // dialog again.
                            deleting = false;
                        }
                    });
        }
    }
}
