/*
 * Holds one notice record that Gson fills through the @SerializedName keys and that Android passes
 * as a Parcelable. All eight fields go into the parcel in declaration order, and the Parcel
 * constructor reads them in that order. A field added to one method without the other would shift
 * every later value. The setters return void.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotifyEntity implements Parcelable {

    @SerializedName("createdAt")
    private long mCreatedAt;
    @SerializedName("id")
    private long mId;
    @SerializedName("image")
    private String mImage;
    /**
     * When Gson uses the public no-arg constructor and "isTop" is absent from the JSON, the flag
     * stays false.
     */
    @SerializedName("isTop")
    private boolean mIsTop;
    @SerializedName("notice")
    private String mNotice;
    @SerializedName("parkId")
    private long mParkId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("updatedAt")
    private long mUpdatedAt;

    public NotifyEntity() {
    }

    public long getCreatedAt() {
        return mCreatedAt;
    }

    public long getId() {
        return mId;
    }

    public String getImage() {
        return mImage;
    }

    /**
     * The getter keeps the doubled "Is" that comes from the field name.
     */
    public boolean isIsTop() {
        return mIsTop;
    }

    public String getNotice() {
        return mNotice;
    }

    public long getParkId() {
        return mParkId;
    }

    public String getTitle() {
        return mTitle;
    }

    public long getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setCreatedAt(long createdAt) {
        this.mCreatedAt = createdAt;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public void setIsTop(boolean isTop) {
        this.mIsTop = isTop;
    }

    public void setNotice(String notice) {
        this.mNotice = notice;
    }

    public void setParkId(long parkId) {
        this.mParkId = parkId;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setUpdatedAt(long updatedAt) {
        this.mUpdatedAt = updatedAt;
    }

    /**
     * Reads long, long, string, byte, string, long, string, long, matching writeToParcel. A
     * non-zero byte turns into true for mIsTop.
     */
    protected NotifyEntity(Parcel in) {
        mCreatedAt = in.readLong();
        mId = in.readLong();
        mImage = in.readString();
        mIsTop = in.readByte() != 0;
        mNotice = in.readString();
        mParkId = in.readLong();
        mTitle = in.readString();
        mUpdatedAt = in.readLong();
    }

    /**
     * The framework looks up this public static field to unparcel notices and to allocate typed
     * arrays.
     */
    public static final Creator<NotifyEntity> CREATOR = new Creator<NotifyEntity>() {
        @Override
        public NotifyEntity createFromParcel(Parcel in) {
            return new NotifyEntity(in);
        }

        @Override
        public NotifyEntity[] newArray(int size) {
            return new NotifyEntity[size];
        }
    };

    /**
     * Returns 0 because there is no file descriptor among the fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mCreatedAt);
        dest.writeLong(mId);
        dest.writeString(mImage);
        // The ternary yields an int, so the cast to byte is needed for writeByte. true is sent as
        // 1 and false as 0.
        dest.writeByte((byte) (mIsTop ? 1 : 0));
        dest.writeString(mNotice);
        dest.writeLong(mParkId);
        dest.writeString(mTitle);
        dest.writeLong(mUpdatedAt);
    }
}
