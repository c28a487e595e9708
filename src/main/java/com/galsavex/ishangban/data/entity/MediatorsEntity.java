/*
 * Holds one mediator record that Gson fills through the @SerializedName keys and that Android can
 * pass as a Parcelable. The parcel order is companyName, id, isCompany, name, phone, remark,
 * userId, userName, userPhone, which is not the order of the field declarations. The Parcel
 * constructor and writeToParcel must keep that same order. Setters return void, so calls cannot be
 * chained.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MediatorsEntity implements Parcelable {

    @SerializedName("name")
    private String mName;
    @SerializedName("id")
    private long mId;
    @SerializedName("remark")
    private String mRemark;
    @SerializedName("userId")
    private long mUserId;
    @SerializedName("companyName")
    private String mCompanyName;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("userPhone")
    private String mUserPhone;
    /**
     * Gson can build this object through the public no-arg constructor, so if the JSON lacks
     * "isCompany" the flag keeps its default of false.
     */
    @SerializedName("isCompany")
    private boolean mIsCompany;
    @SerializedName("userName")
    private String mUserName;


    public MediatorsEntity() {
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getRemark() {
        return mRemark;
    }

    public long getUserId() {
        return mUserId;
    }

    public String getUserPhone() {
        return mUserPhone;
    }

    /**
     * The getter keeps the doubled "Is" that comes from the field name.
     */
    public boolean isIsCompany() {
        return mIsCompany;
    }


    public String getUserName() {
        return mUserName;
    }

    public void setCompanyName(String companyName) {
        this.mCompanyName = companyName;
    }


    public void setId(long id) {
        this.mId = id;
    }

    public void setIsCompany(boolean isCompany) {
        this.mIsCompany = isCompany;
    }


    public void setName(String name) {
        this.mName = name;
    }


    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    public void setRemark(String remark) {
        this.mRemark = remark;
    }


    public void setUserId(long userId) {
        this.mUserId = userId;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.mUserPhone = userPhone;
    }


    /**
     * Reads each field at the same position writeToParcel writes it. The flag travels as a single
     * byte, and any non-zero byte reads back as true.
     */
    protected MediatorsEntity(Parcel in) {
        this.mCompanyName = in.readString();
        this.mId = in.readLong();
        this.mIsCompany = in.readByte() != 0;
        this.mName = in.readString();
        this.mPhone = in.readString();
        this.mRemark = in.readString();
        this.mUserId = in.readLong();
        this.mUserName = in.readString();
        this.mUserPhone = in.readString();
    }


    /**
     * Looked up by the framework to turn a Parcel back into a MediatorsEntity or to size a typed
     * array.
     */
    public static final Creator<MediatorsEntity> CREATOR = new Creator<MediatorsEntity>() {
        @Override
        public MediatorsEntity createFromParcel(Parcel source) {
            return new MediatorsEntity(source);
        }

        @Override
        public MediatorsEntity[] newArray(int size) {
            return new MediatorsEntity[size];
        }
    };

    /**
     * Returns 0 because nothing here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mCompanyName);
        dest.writeLong(this.mId);
        // The flag is written as byte 1 or 0, and the Parcel constructor maps it back with != 0.
        dest.writeByte(this.mIsCompany ? (byte) 1 : (byte) 0);
        dest.writeString(this.mName);
        dest.writeString(this.mPhone);
        dest.writeString(this.mRemark);
        dest.writeLong(this.mUserId);
        dest.writeString(this.mUserName);
        dest.writeString(this.mUserPhone);
    }
}
