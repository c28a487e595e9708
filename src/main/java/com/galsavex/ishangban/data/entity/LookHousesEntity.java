/*
 * Holds one record linking a user id, name and phone to a build id, name and image, with a look
 * time, an over flag and a remark. Gson fills the private fields through the SerializedName keys.
 * Parcelable support rebuilds instances by reading the ten values back in the order writeToParcel
 * wrote them.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class LookHousesEntity implements Parcelable {

    public static final Parcelable.Creator<LookHousesEntity> CREATOR = new Parcelable.Creator<LookHousesEntity>() {
        @Override
        public LookHousesEntity createFromParcel(Parcel source) {
            return new LookHousesEntity(source);
        }

        @Override
        public LookHousesEntity[] newArray(int size) {
            return new LookHousesEntity[size];
        }
    };
    /**
     * The JSON keys are fixed by SerializedName; the m-prefixed Java names can change freely, but
     * the key strings cannot without breaking parsing.
     */
    @SerializedName("buildId")
    private long mBuildId;
    @SerializedName("buildImage")
    private String mBuildImage;
    @SerializedName("buildName")
    private String mBuildName;
    @SerializedName("id")
    private long mId;
    @SerializedName("isOver")
    private boolean mIsOver;
    /**
     * lookTime is kept as a raw long; nothing in this class fixes its unit or converts it.
     */
    @SerializedName("lookTime")
    private long mLookTime;
    @SerializedName("remark")
    private String mRemark;
    @SerializedName("userId")
    private long mUserId;
    @SerializedName("userName")
    private String mUserName;
    @SerializedName("userPhone")
    private String mUserPhone;

    public LookHousesEntity() {
    }

    /**
     * Reads buildId, buildImage, buildName, id, isOver, lookTime, remark, userId, userName,
     * userPhone. Four longs sit among the strings, so reading one of them as an int would misplace
     * every later value.
     */
    protected LookHousesEntity(Parcel in) {
        this.mBuildId = in.readLong();
        this.mBuildImage = in.readString();
        this.mBuildName = in.readString();
        this.mId = in.readLong();
        // isOver comes from one byte and is true for any nonzero value.
        this.mIsOver = in.readByte() != 0;
        this.mLookTime = in.readLong();
        this.mRemark = in.readString();
        this.mUserId = in.readLong();
        this.mUserName = in.readString();
        this.mUserPhone = in.readString();
    }

    public long getBuildId() {
        return mBuildId;
    }

    public String getBuildImage() {
        return mBuildImage;
    }

    public String getBuildName() {
        return mBuildName;
    }

    public long getId() {
        return mId;
    }

    public boolean isIsOver() {
        return mIsOver;
    }

    public long getLookTime() {
        return mLookTime;
    }

    public String getRemark() {
        return mRemark;
    }

    public long getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getUserPhone() {
        return mUserPhone;
    }

    public void setBuildId(long buildId) {
        mBuildId = buildId;
    }

    public void setBuildImage(String buildImage) {
        mBuildImage = buildImage;
    }

    public void setBuildName(String buildName) {
        mBuildName = buildName;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setIsOver(boolean isOver) {
        mIsOver = isOver;
    }

    public void setLookTime(long lookTime) {
        mLookTime = lookTime;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setUserPhone(String userPhone) {
        mUserPhone = userPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must list the fields exactly as the constructor reads them. The flag is written as 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mBuildId);
        dest.writeString(this.mBuildImage);
        dest.writeString(this.mBuildName);
        dest.writeLong(this.mId);
        dest.writeByte(this.mIsOver ? (byte) 1 : (byte) 0);
        dest.writeLong(this.mLookTime);
        dest.writeString(this.mRemark);
        dest.writeLong(this.mUserId);
        dest.writeString(this.mUserName);
        dest.writeString(this.mUserPhone);
    }
}
