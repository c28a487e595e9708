/*
 * Detail screen for one meeting room, opened through start with a room id. onCreate reads the id,
 * and initProgressDialog sets up the toolbar, the enter-button clicks and a four-column device
 * grid before requesting the room from ParkApiClient. When the result arrives, showRoom fills the
 * image pager, the text fields, the device icons and the enter button's state from the entity, and
 * stores it in room for onEnterClick. parseDevices and createAdAdapter feed showRoom and reuse the
 * adapters across calls.
 */
package com.galsavex.ishangban.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.AdEntity;
import com.galsavex.ishangban.data.entity.DeviceEntity;
import com.galsavex.ishangban.data.entity.MeetingRoomEntity;
import com.galsavex.ishangban.ui.BaseToolbarActivity;
import com.galsavex.ishangban.ui.adapter.DeviceAdapter;
import com.galsavex.ishangban.ui.adapter.ImagePagerAdapter;
import com.galsavex.ishangban.ui.widget.ImageViewPager;

import java.util.ArrayList;
import java.util.List;

public class MeetingRoomDetailActivity extends BaseToolbarActivity {
    @BindView(R.id.enter_tv)
    TextView mEnterTv;
    @BindView(R.id.title_tv)
    AppCompatCheckedTextView mTitleTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.galleryful_tv)
    TextView mGalleryfulTv;
    @BindView(R.id.device_recyclerView)
    RecyclerView mDeviceRecyclerView;
    @BindView(R.id.other_device_tv)
    TextView mOtherDeviceTv;
    @BindView(R.id.notice_tv)
    TextView mNoticeTv;
    @BindView(R.id.toolbar_title_tv)
    AppCompatTextView mToolbarTitleTv;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.ad_viewPager)
    ImageViewPager mAdViewPager;
    @BindView(R.id.imageView)
    ImageView mImageView;
    private ParkApiClient meetingRoomApi;
    private DeviceAdapter deviceAdapter;

    /**
     * Read from the "entity" extra; Long.MAX_VALUE means the extra was absent.
     */
    private Long roomId;
    /**
     * Backing list of deviceAdapter; parseDevices refills it in place, so the adapter keeps the
     * same list.
     */
    private ArrayList<DeviceEntity> devices = new ArrayList<>();
    private ImagePagerAdapter<AdEntity> adAdapter;
    /**
     * Last loaded room; onEnterClick passes it to ApplyMeetingRoomActivity.
     */
    private MeetingRoomEntity room;

    // Known devices are shown as icons; the rest are returned as plain text
    private String parseDevices(String[] ds) {
        // Example: tokens "空调", "", "白板" add one icon entry for the first, skip the empty one and
        // return "白板 " with a trailing space. Empty tokens come from runs of spaces in the device
        // field.
        StringBuilder builder = new StringBuilder();
        if (devices == null) {
            devices = new ArrayList<>();
        } else {
            devices.clear();
        }
        for (String d : ds) {
            if (TextUtils.isEmpty(d)) {
                continue;
            }
            switch (d) {
                case "空调":
                    addDevice(d, R.mipmap.ic_ice);
                    break;
                case "电脑":
                    addDevice(d, R.mipmap.ic_computer);
                    break;
                case "音响":
                    addDevice(d, R.mipmap.ic_music);
                    break;
                case "投影仪":
                    addDevice(d, R.mipmap.ic_move);
                    break;
                case "免费WIFI":
                    addDevice(d, R.mipmap.ic_wifi);
                    break;
                case "户外空间":
                    addDevice(d, R.mipmap.ic_room);
                    break;
                case "饮用水":
                    addDevice(d, R.mipmap.ic_water);
                    break;
                default:
                    builder.append(d + " ");
                    break;
            }
        }
        // The adapter is built on the first call only; later calls reuse it with the refilled list
        // and set it on the grid again.
        if (deviceAdapter == null) {
            deviceAdapter = new DeviceAdapter(activity, devices, mDeviceRecyclerView);
        }
        mDeviceRecyclerView.setAdapter(deviceAdapter);
        return builder.toString();
    }

    private void showRoom(MeetingRoomEntity meetingRoom) {
        room = meetingRoom;
        // The image field is a comma-separated list. Because createAdAdapter builds its adapter
        // once, a second showRoom call keeps the first call's images.
        if (!TextUtils.isEmpty(meetingRoom.getImages()) && meetingRoom.getImages().split(",").length >= 0) {
            createAdAdapter(meetingRoom.getImages().split(","));
            mAdViewPager.setAdapter(adAdapter);
        }
        mTitleTv.setText(meetingRoom.getSubject());
        // Price is divided by 100 before display, so 12000 is shown as "120.0" followed by the
        // per-hour suffix.
        mMoneyTv.setText(String.format("%s/小时", String.valueOf((float) (meetingRoom.getPrice() / 100))));
        mGalleryfulTv.setText(String.format("可容纳%d人", meetingRoom.getSeatNum()));
        mAddressTv.setText(meetingRoom.getLocation());
        mNoticeTv.setText(meetingRoom.getRemark());
        if (!TextUtils.isEmpty(meetingRoom.getDevice()) && meetingRoom.getDevice().split(" ").length >= 0) {
            mOtherDeviceTv.setText(parseDevices(meetingRoom.getDevice().split(" ")));
        }
        // Status "A" and "B" grey out the enter button and disable it, each with its own image.
        // "C" enables it. Any other value leaves the image and button as they were.
        switch (meetingRoom.getCouncilStatus()) {
            case "A":
                mImageView.setImageResource(R.mipmap.ic_useing);
                mEnterTv.setBackgroundResource(R.color.text_gray);
                mEnterTv.setEnabled(false);
                break;
            case "B":
                mImageView.setImageResource(R.mipmap.ic_used);
                mEnterTv.setBackgroundResource(R.color.text_gray);
                mEnterTv.setEnabled(false);
                break;
            case "C":
                mImageView.setImageResource(R.mipmap.ic_usable);
                mEnterTv.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the id under "entity"; onCreate reads it back with getLongExtra, defaulting to
     * Long.MAX_VALUE.
     */
    public static void start(Long meetingRoom, Context context) {
        Intent intent = new Intent(context, MeetingRoomDetailActivity.class);
        intent.putExtra("entity", meetingRoom);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_room_detail;
    }

    private void addDevice(String device, int res) {
        DeviceEntity entity = new DeviceEntity();
        entity.setName(device);
        entity.setImgRes(res);
        devices.add(entity);
    }

    void onEnterClick(Void v) {
        ApplyMeetingRoomActivity.start(room, this);
    }

    /**
     * Builds an adapter with one AdEntity per image path on the first call only; later calls
     * return the existing adapter unchanged.
     */
    private ImagePagerAdapter<AdEntity> createAdAdapter(String[] images) {
        if (adAdapter == null) {
            List<AdEntity> data = new ArrayList<>();
            for (String image : images) {
                AdEntity adEntity = new AdEntity();
                adEntity.setImage(image);
                data.add(adEntity);
            }
            adAdapter = new ImagePagerAdapter<>(this, data);
        }
        return adAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        roomId = getIntent().getLongExtra("entity", Long.MAX_VALUE);
        if (roomId == Long.MAX_VALUE) {
            finish();
        }
        initProgressDialog();
    }

    private void initProgressDialog() {
        // A color of 0 is fully transparent, so the title is hidden while the toolbar is expanded.
        mCollapsingToolbar.setExpandedTitleColor(0);
        // Each click on the enter button emits an event that is routed to onEnterClick.
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(v -> onEnterClick(v));

        mDeviceRecyclerView.setHasFixedSize(true);
        mDeviceRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        // Requests the room by the stored park id and roomId. showLoading(false) runs when the
        // subscription starts. The subscriber routes its hideLoading to the activity's and hands
        // the result to showRoom. The subscription is kept in the inherited subscription field.
        subscription = getMeetingRoomApi().getCouncil(App.getInstance().getPreferencesHelper().getParkId(), roomId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        showLoading(false);
                    }
                })
                .subscribe(new BaseSubscriber<MeetingRoomEntity>() {
                    @Override
                    public void hideLoading() {
                        MeetingRoomDetailActivity.this.hideLoading();
                    }

                    @Override
                    public void onResult(MeetingRoomEntity meetingRoom) {
                        showRoom(meetingRoom);
                    }
                });
    }

    private ParkApiClient getMeetingRoomApi() {
        if (meetingRoomApi == null) {
            meetingRoomApi = new ParkApiClient();
        }
        return meetingRoomApi;
    }

}
