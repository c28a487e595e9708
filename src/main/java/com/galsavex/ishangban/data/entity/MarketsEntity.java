/*
 * Holds one market record that Gson fills from the JSON keys named in the @SerializedName
 * annotations, and that Android can pass between components as a Parcelable. writeToParcel and the
 * Parcel constructor move all nine fields in one fixed order, so a field that is added, removed or
 * reordered must be changed in both places together. Each setter returns this, so several values
 * can be set in one chained expression.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarketsEntity implements Parcelable {
    @SerializedName("id")
    private long mId;
    @SerializedName("image")
    private String mImage;
    @SerializedName("isRecommend")
    private String mIsRecommend;
    @SerializedName("latitude")
    private double mLatitude;
    @SerializedName("longitude")
    private double mLongitude;
    @SerializedName("name")
    private String mName;
    @SerializedName("region")
    private String mRegion;
    @SerializedName("regionId")
    private long mRegionId;

    @SerializedName("remark")
    private String mRemark;

    /**
     * Returns 0 because no field holds a file descriptor, so no special-contents flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return mId;
    }

    public String getImage() {
        return mImage;
    }

    public String getIsRecommend() {
        return mIsRecommend;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getName() {
        return mName;
    }

    public String getRegion() {
        return mRegion;
    }

    public long getRegionId() {
        return mRegionId;
    }

    public String getRemark() {
        return mRemark;
    }

    /**
     * Returning this lets calls chain, for example new MarketsEntity().setId(3).setName(name)
     * yields the same object with both fields set.
     */
    public MarketsEntity setId(long id) {
        this.mId = id;
        return this;
    }

    public MarketsEntity setImage(String image) {
        this.mImage = image;
        return this;
    }

    public MarketsEntity setIsRecommend(String isRecommend) {
        this.mIsRecommend = isRecommend;
        return this;
    }

    public MarketsEntity setLatitude(double latitude) {
        this.mLatitude = latitude;
        return this;
    }

    public MarketsEntity setLongitude(double longitude) {
        this.mLongitude = longitude;
        return this;
    }

    public MarketsEntity setName(String name) {
        this.mName = name;
        return this;
    }

    public MarketsEntity setRegion(String region) {
        this.mRegion = region;
        return this;
    }

    public MarketsEntity setRegionId(long regionId) {
        this.mRegionId = regionId;
        return this;
    }

    public MarketsEntity setRemark(String remark) {
        this.mRemark = remark;
        return this;
    }

    public MarketsEntity() {
    }

    /**
     * Reads long, string, string, double, double, string, string, long, string, which is exactly
     * the order writeToParcel writes. One read out of place would shift every later read and fill
     * fields with the wrong bytes.
     */
    protected MarketsEntity(Parcel in) {
        this.mId = in.readLong();
        this.mImage = in.readString();
        this.mIsRecommend = in.readString();
        this.mLatitude = in.readDouble();
        this.mLongitude = in.readDouble();
        this.mName = in.readString();
        this.mRegion = in.readString();
        this.mRegionId = in.readLong();
        this.mRemark = in.readString();
    }

    /**
     * The Android framework finds this public static field by name to rebuild instances from a
     * Parcel; newArray lets typed arrays of this class be unparceled.
     */
    public static final Creator<MarketsEntity> CREATOR = new Creator<MarketsEntity>() {
        @Override
        public MarketsEntity createFromParcel(Parcel source) {
            return new MarketsEntity(source);
        }

        @Override
        public MarketsEntity[] newArray(int size) {
            return new MarketsEntity[size];
        }
    };

    /**
     * flags is not used here. String fields may be null, since Parcel.writeString accepts null and
     * readString gives null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mId);
        dest.writeString(this.mImage);
        dest.writeString(this.mIsRecommend);
        dest.writeDouble(this.mLatitude);
        dest.writeDouble(this.mLongitude);
        dest.writeString(this.mName);
        dest.writeString(this.mRegion);
        dest.writeLong(this.mRegionId);
        dest.writeString(this.mRemark);
    }
}
