/*
 * Holds one user record that Gson fills from JSON and Android can pass between components as a
 * Parcelable. Each JSON key is mapped to an m-prefixed field by its @SerializedName annotation.
 * The fields are exposed through plain getters and setters. writeToParcel and the Parcel
 * constructor move all 22 fields in one fixed sequence, so the two must always stay in step.
 * Nullable Long fields use writeValue/readValue, while primitives and strings use their typed
 * Parcel calls.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserEntity implements Parcelable {

    @SerializedName("clientIp")
    private String mClientIp;
    @SerializedName("clientPlatform")
    private String mClientPlatform;
    @SerializedName("clientUuid")
    private String mClientUuid;
    /**
     * This is a boxed Long, unlike mId, so a missing or null companyId in the JSON stays null. The
     * Parcel code uses writeValue/readValue here so that null survives a round trip.
     */
    @SerializedName("companyId")
    private Long mCompanyId;
    @SerializedName("companyName")
    private String mCompanyName;
    /**
     * The timestamp is kept as the raw string from the JSON. Nothing in this class parses it.
     */
    @SerializedName("createdAt")
    private String mCreatedAt;
    /**
     * This is also a boxed, nullable Long, and it is parcelled the same way as mCompanyId.
     */
    @SerializedName("fromId")
    private Long mFromId;
    @SerializedName("grade")
    private String mGrade;
    @SerializedName("head")
    private String mHead;
    /**
     * This is a primitive, so an absent or null id leaves it at 0 rather than null. Callers cannot
     * tell "no id" apart from an id of 0.
     */
    @SerializedName("id")
    private long mId;
    /**
     * This defaults to false when the JSON omits isLock.
     */
    @SerializedName("isLock")
    private boolean mIsLock;
    @SerializedName("parkName")
    private String mParkName;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("phone")
    private String mPhone;
    /**
     * This defaults to 0 when the JSON omits point.
     */
    @SerializedName("point")
    private int mPoint;
    @SerializedName("qqOpenId")
    private String mQqOpenId;
    @SerializedName("updatedAt")
    private String mUpdatedAt;
    @SerializedName("userName")
    private String mUserName;
    @SerializedName("userStatus")
    private String mUserStatus;
    @SerializedName("weiboId")
    private String mWeiboId;
    @SerializedName("wxOpenId")
    private String mWxOpenId;
    @SerializedName("wxUid")
    private String mWxUid;

    /**
     * Gson uses a no-argument constructor when one exists, so the field defaults above hold for
     * keys missing from the JSON.
     */
    public UserEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added at one
     * position in writeToParcel must be read at the same position here. Otherwise every later read
     * is shifted: for example, an extra string written before mId would be consumed by readLong as
     * the id.
     */
    protected UserEntity(Parcel in) {
        mClientIp = in.readString();
        mClientPlatform = in.readString();
        mClientUuid = in.readString();
        // readValue returns null when writeValue was given null, and a Long otherwise. That is why
        // the cast target is Long, not long.
        mCompanyId = (Long) in.readValue(Long.class.getClassLoader());
        mCompanyName = in.readString();
        mCreatedAt = in.readString();
        mFromId = (Long) in.readValue(Long.class.getClassLoader());
        mGrade = in.readString();
        mHead = in.readString();
        mId = in.readLong();
        // This decodes the byte written in writeToParcel: 1 becomes true and 0 becomes false.
        mIsLock = in.readByte() != 0;
        mParkName = in.readString();
        mPassword = in.readString();
        mPhone = in.readString();
        mPoint = in.readInt();
        mQqOpenId = in.readString();
        mUpdatedAt = in.readString();
        mUserName = in.readString();
        mUserStatus = in.readString();
        mWeiboId = in.readString();
        mWxOpenId = in.readString();
        mWxUid = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * Parcel. createFromParcel delegates to the protected constructor. newArray only allocates an
     * empty typed array.
     */
    public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel in) {
            return new UserEntity(in);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };

    public String getClientIp() {
        return mClientIp;
    }

    public void setClientIp(String mClientIp) {
        this.mClientIp = mClientIp;
    }

    public String getClientPlatform() {
        return mClientPlatform;
    }

    public void setClientPlatform(String mClientPlatform) {
        this.mClientPlatform = mClientPlatform;
    }

    public String getClientUuid() {
        return mClientUuid;
    }

    public void setClientUuid(String mClientUuid) {
        this.mClientUuid = mClientUuid;
    }

    public Long getCompanyId() {
        return mCompanyId;
    }

    public void setCompanyId(Long mCompanyId) {
        this.mCompanyId = mCompanyId;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public void setCompanyName(String mCompanyName) {
        this.mCompanyName = mCompanyName;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public Long getFromId() {
        return mFromId;
    }

    public void setFromId(Long mFromId) {
        this.mFromId = mFromId;
    }

    public String getGrade() {
        return mGrade;
    }

    public void setGrade(String mGrade) {
        this.mGrade = mGrade;
    }

    public String getHead() {
        return mHead;
    }

    public void setHead(String mHead) {
        this.mHead = mHead;
    }

    public long getId() {
        return mId;
    }

    public void setId(long mId) {
        this.mId = mId;
    }

    public boolean isIsLock() {
        return mIsLock;
    }

    public void setIsLock(boolean mIsLock) {
        this.mIsLock = mIsLock;
    }

    public String getParkName() {
        return mParkName;
    }

    public void setParkName(String mParkName) {
        this.mParkName = mParkName;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public int getPoint() {
        return mPoint;
    }

    public void setPoint(int mPoint) {
        this.mPoint = mPoint;
    }

    public String getQqOpenId() {
        return mQqOpenId;
    }

    public void setQqOpenId(String mQqOpenId) {
        this.mQqOpenId = mQqOpenId;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public String getUserStatus() {
        return mUserStatus;
    }

    public void setUserStatus(String mUserStatus) {
        this.mUserStatus = mUserStatus;
    }

    public String getWeiboId() {
        return mWeiboId;
    }

    public void setWeiboId(String mWeiboId) {
        this.mWeiboId = mWeiboId;
    }

    public String getWxOpenId() {
        return mWxOpenId;
    }

    public void setWxOpenId(String mWxOpenId) {
        this.mWxOpenId = mWxOpenId;
    }

    public String getWxUid() {
        return mWxUid;
    }

    public void setWxUid(String mWxUid) {
        this.mWxUid = mWxUid;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. The write order here is the contract the Parcel constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mClientIp);
        dest.writeString(mClientPlatform);
        dest.writeString(mClientUuid);
        dest.writeValue(mCompanyId);
        dest.writeString(mCompanyName);
        dest.writeString(mCreatedAt);
        dest.writeValue(mFromId);
        dest.writeString(mGrade);
        dest.writeString(mHead);
        dest.writeLong(mId);
        // The boolean is stored as one byte, 1 for true and 0 for false, which the constructor
        // reads back with != 0.
        dest.writeByte((byte) (mIsLock ? 1 : 0));
        dest.writeString(mParkName);
        dest.writeString(mPassword);
        dest.writeString(mPhone);
        dest.writeInt(mPoint);
        dest.writeString(mQqOpenId);
        dest.writeString(mUpdatedAt);
        dest.writeString(mUserName);
        dest.writeString(mUserStatus);
        dest.writeString(mWeiboId);
        dest.writeString(mWxOpenId);
        dest.writeString(mWxUid);
    }
}
