/*
 * Loads the user's addresses from the server into the shared recycler list and offers a button to
 * add one. When opened through startForSelect, tapping a row posts that address on RxBus as an
 * AddressBox and closes the screen. Reloads are driven by the static needRefresh flag: the add and
 * edit screens set it after saving, and onResume consumes it.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.AddressEntity;
import com.galsavex.ishangban.events.AddressBox;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.AddressAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseRecyclerViewActivity<AddressEntity> {

    @BindView(R.id.addAddress_layout)
    FrameLayout mAddAddressLayout;

    /**
     * Shared by all screens. onCreate clears it so the first resume does not trigger a second
     * load, and onResume clears it before each reload.
     */
    public static boolean needRefresh = false;

    /**
     * index is the tapped row's position in data.
     */
    void selectAddress(int index) {
        RxBus.getInstance().post(new AddressBox(data.get(index)));
        onBackPressed();
    }

    /**
     * onCreate reads the boolean extra to switch the title and the row clicks to select mode.
     */
    public static void startForSelect(Context context, String extra) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.putExtra("is_select_address", true);
        context.startActivity(intent);
    }

    private void onAddClick(Void v) {
        navigateTo(AddressAddActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public BaseListAdapter<AddressEntity> createAdapter(ArrayList<AddressEntity> addresses, RecyclerView recyclerView) {
        return new AddressAdapter(this, addresses, recyclerView);
    }

    @Override
    public void setData(ArrayList<AddressEntity> addresses) {
        loadData();
    }

    @Override
    public void onRefresh2() {
    }

    @Override
    public void loadData() {
        LifeApiClient client = new LifeApiClient();
        // Replaces the whole list with the server result and then signals completion. hideLoading
        // also calls onLoadComplete.
        client.listAddresses().subscribe(new BaseSubscriber<List<AddressEntity>>() {
            @Override
            public void onResult(List<AddressEntity> adss) {
                data.clear();
                data.addAll(adss);
                onLoadComplete();
            }

            @Override
            public void hideLoading() {
                onLoadComplete();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (getIntent().getBooleanExtra("is_select_address", false)) {
            setTitle(R.string.select_address);
            adapter.setOnItemClickListener(this::selectAddress);
        }
        com.jakewharton.rxbinding.view.RxView.clicks(mAddAddressLayout).subscribe(this::onAddClick);
        AddressListActivity.needRefresh = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AddressListActivity.needRefresh) {
            AddressListActivity.needRefresh = false;
            loadData();
        }
    }
}
