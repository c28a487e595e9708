/*
 * Holds one record with a name, phone, remark, id, read flag, park id and creation time, mapped to
 * JSON keys through Gson annotations and made Parcelable. The Parcel constructor reads exactly the
 * sequence writeToParcel writes: three strings, an int, a byte flag, an int and a long. The two
 * methods must change together.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class JoinParksEntity implements Parcelable {

    public static final Parcelable.Creator<JoinParksEntity> CREATOR = new Parcelable.Creator<JoinParksEntity>() {
        @Override
        public JoinParksEntity createFromParcel(Parcel source) {
            return new JoinParksEntity(source);
        }

        @Override
        public JoinParksEntity[] newArray(int size) {
            return new JoinParksEntity[size];
        }
    };
    @SerializedName("name")
    private String mName;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("remark")
    private String mRemark;
    @SerializedName("id")
    private int mId;
    @SerializedName("isRead")
    private boolean mIsRead;
    @SerializedName("parkId")
    private int mParkId;
    @SerializedName("createdAt")
    private long mCreatedAt;

    public JoinParksEntity() {
    }

    /**
     * mIsRead is restored from one byte; only 0 reads as false.
     */
    protected JoinParksEntity(Parcel in) {
        this.mName = in.readString();
        this.mPhone = in.readString();
        this.mRemark = in.readString();
        this.mId = in.readInt();
        this.mIsRead = in.readByte() != 0;
        this.mParkId = in.readInt();
        this.mCreatedAt = in.readLong();
    }

    /**
     * createdAt is returned as the raw long it was given; nothing here fixes its unit or converts
     * it.
     */
    public long getCreatedAt() {
        return mCreatedAt;
    }

    public int getId() {
        return mId;
    }

    /**
     * Named isIsRead because the is prefix is added to a field name that already begins with Is.
     */
    public boolean isIsRead() {
        return mIsRead;
    }

    public String getName() {
        return mName;
    }

    public int getParkId() {
        return mParkId;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getRemark() {
        return mRemark;
    }

    public void setCreatedAt(long createdAt) {
        mCreatedAt = createdAt;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setIsRead(boolean isRead) {
        mIsRead = isRead;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setParkId(int parkId) {
        mParkId = parkId;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, phone, remark, id, isRead, parkId, createdAt; the flag goes out as 1 or 0 so
     * the constructor's nonzero test restores it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mName);
        dest.writeString(this.mPhone);
        dest.writeString(this.mRemark);
        dest.writeInt(this.mId);
        dest.writeByte(this.mIsRead ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mParkId);
        dest.writeLong(this.mCreatedAt);
    }
}
