/*
 * Gathers a house listing handed to the platform: area, fee, house name, market and region ids,
 * remark and photo addresses, each tied to a JSON key by Gson. The Parcelable half writes six of
 * the seven fields in a fixed order, and the protected constructor reads them back in that same
 * order. mImages has only a setter and is not in the Parcel, so a copy rebuilt from a Parcel has
 * null images until setImages is called again.
 */
package com.galsavex.ishangban.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EntrustsRequest implements Parcelable {

    /**
     * Area and fee are primitive ints, so when unset they are sent and parcelled as 0 rather than
     * left out.
     */
    @SerializedName("area")
    private int mArea;

    @SerializedName("fee")
    private int mFee;

    @SerializedName("houseName")
    private String mHouseName;

    /**
     * Both ids are primitive longs and default to 0 until a setter runs.
     */
    @SerializedName("marketId")
    private long mMarketId;

    @SerializedName("regionId")
    private long mRegionId;

    @SerializedName("remark")
    private String mRemark;

    /**
     * The uploaded photos' addresses, joined by commas as the other requests send them. Only the
     * house listing sends them, so they stay out of the parcel.
     */
    @SerializedName("images")
    private String mImages;

    public EntrustsRequest() {

    }

    public int getArea() {
        return mArea;
    }

    public void setArea(int area) {
        mArea = area;
    }

    public int getFee() {
        return mFee;
    }

    public void setFee(int fee) {
        mFee = fee;
    }

    public String getHouseName() {
        return mHouseName;
    }

    public void setHouseName(String houseName) {
        mHouseName = houseName;
    }

    public long getMarketId() {
        return mMarketId;
    }

    public void setMarketId(long marketId) {
        mMarketId = marketId;
    }

    public long getRegionId() {
        return mRegionId;
    }

    public void setRegionId(long regionId) {
        mRegionId = regionId;
    }

    public String getRemark() {
        return mRemark;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    public void setImages(String images) {
        mImages = images;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The types go int, int, String, long, long, String; the Parcel constructor must read the
        // same types in the same order, or each later field is misread.
        dest.writeInt(this.mArea);
        dest.writeInt(this.mFee);
        dest.writeString(this.mHouseName);
        dest.writeLong(this.mMarketId);
        dest.writeLong(this.mRegionId);
        dest.writeString(this.mRemark);
    }

    /**
     * Mirrors writeToParcel step for step; a new field has to be written and read at the same
     * position in both.
     */
    protected EntrustsRequest(Parcel in) {
        this.mArea = in.readInt();
        this.mFee = in.readInt();
        this.mHouseName = in.readString();
        this.mMarketId = in.readLong();
        this.mRegionId = in.readLong();
        this.mRemark = in.readString();
    }

    public static final Creator<EntrustsRequest> CREATOR = new Creator<EntrustsRequest>() {
        @Override
        public EntrustsRequest createFromParcel(Parcel source) {
            return new EntrustsRequest(source);
        }

        @Override
        public EntrustsRequest[] newArray(int size) {
            return new EntrustsRequest[size];
        }
    };
}
