/*
 * Application to move into a park: applicant name, park name, phone and remark, all strings that
 * Gson maps to JSON keys. It crosses component boundaries as a Parcel of four strings.
 */
package com.galsavex.ishangban.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 申请入驻园区
 */
public class ParksRequest implements Parcelable {

    @SerializedName("name")
    private String mName;


    @SerializedName("parkName")
    private String mParkName;

//    手机号
    @SerializedName("phone")
    private String mPhone;

//    备注
    @SerializedName("remark")
    private String mRemark;


    /**
     * Leaves all four strings null until their setters run; Gson can also build instances through
     * this no-argument constructor.
     */
    public ParksRequest() {

    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getParkName() {
        return mParkName;
    }

    public void setParkName(String parkName) {
        mParkName = parkName;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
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
        // Writes four strings in the order name, parkName, phone, remark. Since all have one type,
        // reading them in another order would not fail; it would just put values into the wrong
        // fields.
        dest.writeString(this.mName);
        dest.writeString(this.mParkName);
        dest.writeString(this.mPhone);
        dest.writeString(this.mRemark);
    }

    /**
     * Reads back in exactly the write order; an unset field written as null comes back as null.
     */
    protected ParksRequest(Parcel in) {
        this.mName = in.readString();
        this.mParkName = in.readString();
        this.mPhone = in.readString();
        this.mRemark = in.readString();
    }

    public static final Creator<ParksRequest> CREATOR = new Creator<ParksRequest>() {
        @Override
        public ParksRequest createFromParcel(Parcel source) {
            return new ParksRequest(source);
        }

        @Override
        public ParksRequest[] newArray(int size) {
            return new ParksRequest[size];
        }
    };
}
