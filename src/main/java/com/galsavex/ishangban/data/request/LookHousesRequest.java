/*
 * Payload for booking a viewing: the house id, the viewing time as a long and a remark, each named
 * for Gson by its annotation. Instances move between components as a Parcel of long, long and
 * String, in that order.
 */
package com.galsavex.ishangban.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/***
 * 预约看房
 */

public class LookHousesRequest implements Parcelable {

    /**
     * Unset ids and viewing times both default to 0, since both are primitive longs.
     */
    @SerializedName("houseId")
    private long mHouseId;

    //    看房的时间
    @SerializedName("lookTime")
    private long mLookTime;

    //备注
    @SerializedName("remark")
    private String mRemark;


    public LookHousesRequest() {
    }

    public long getHouseId() {
        return mHouseId;
    }

    public void setHouseId(long houseId) {
        mHouseId = houseId;
    }

    public long getLookTime() {
        return mLookTime;
    }

    public void setLookTime(long lookTime) {
        mLookTime = lookTime;
    }

    public String getRemark() {
        return mRemark;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both longs go first and the remark last. Reordering only one side would silently swap
        // houseId and lookTime, because both have the same type.
        dest.writeLong(mHouseId);
        dest.writeLong(mLookTime);
        dest.writeString(this.mRemark);
    }

    /**
     * Reads long, long, String to match writeToParcel; a null remark written there comes back as
     * null.
     */
    protected LookHousesRequest(Parcel in) {
        this.mHouseId = in.readLong();
        this.mLookTime = in.readLong();
        this.mRemark = in.readString();
    }

    public static final Creator<LookHousesRequest> CREATOR = new Creator<LookHousesRequest>() {
        @Override
        public LookHousesRequest createFromParcel(Parcel source) {
            return new LookHousesRequest(source);
        }

        @Override
        public LookHousesRequest[] newArray(int size) {
            return new LookHousesRequest[size];
        }
    };
}
