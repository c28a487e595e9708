/*
 * Holds one entrusted house-finding request that Gson fills from JSON: the market and the region,
 * each as an id and a name, an int area and fee, a remark and a createdAt long. It also passes
 * between components as a Parcelable. writeToParcel and the protected Parcel constructor handle
 * all nine fields in one order, so they must change together. There are only getters, so values
 * come from JSON or from a parcel.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 委托找房
 */
public class EntrustsEntity implements Parcelable {

    public static final Creator<EntrustsEntity> CREATOR = new Creator<EntrustsEntity>() {
        @Override
        public EntrustsEntity createFromParcel(Parcel in) {
            return new EntrustsEntity(in);
        }

        @Override
        public EntrustsEntity[] newArray(int size) {
            return new EntrustsEntity[size];
        }
    };
    @SerializedName("id")
    private long mId;
    @SerializedName("marketId")
    private long mMarketId;
    @SerializedName("marketName")
    private String mMarketName;
    @SerializedName("regionId")
    private long mRegionId;
    @SerializedName("regionName")
    private String mRegionName;
    @SerializedName("area")
    private int mArea;
    @SerializedName("fee")
    private int mFee;
    @SerializedName("remark")
    private String mRemark;
    @SerializedName("createdAt")
    private long mCreatedAt;

    public EntrustsEntity() {
    }

    /**
     * The order is long, long, String, long, String, int, int, String, long. Because ids and names
     * alternate, reading one field out of place would misread every value after it.
     */
    protected EntrustsEntity(Parcel in) {
        mId = in.readLong();
        mMarketId = in.readLong();
        mMarketName = in.readString();
        mRegionId = in.readLong();
        mRegionName = in.readString();
        mArea = in.readInt();
        mFee = in.readInt();
        mRemark = in.readString();
        mCreatedAt = in.readLong();
    }

    public long getId() {
        return mId;
    }

    public long getMarketId() {
        return mMarketId;
    }

    public String getMarketName() {
        return mMarketName;
    }

    public long getRegionId() {
        return mRegionId;
    }

    public String getRegionName() {
        return mRegionName;
    }

    public int getArea() {
        return mArea;
    }

    public int getFee() {
        return mFee;
    }

    public String getRemark() {
        return mRemark;
    }

    public long getCreatedAt() {
        return mCreatedAt;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeLong(mMarketId);
        dest.writeString(mMarketName);
        dest.writeLong(mRegionId);
        dest.writeString(mRegionName);
        dest.writeInt(mArea);
        dest.writeInt(mFee);
        dest.writeString(mRemark);
        dest.writeLong(mCreatedAt);
    }
}
