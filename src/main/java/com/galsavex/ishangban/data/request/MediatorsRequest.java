/*
 * Contact details for an agent or company: company name, whether it is a company, the person's
 * name, phone and remark, which Gson maps to the keys on each field. The Parcelable code writes
 * the five fields in declaration order and reads them back the same way, storing the boolean as a
 * single byte.
 */
package com.galsavex.ishangban.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MediatorsRequest implements Parcelable {

    @SerializedName("companyName")
    private String mCompanyName;

    /**
     * Primitive, so it is false until set; its getter is named isIsCompany.
     */
    @SerializedName("isCompany")
    private boolean mIsCompany;

    @SerializedName("name")
    private String mName;

    //    手机号
    @SerializedName("phone")
    private String mPhone;

    //    备注
    @SerializedName("remark")
    private String mRemark;


    public MediatorsRequest() {

    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public void setCompanyName(String companyName) {
        mCompanyName = companyName;
    }

    public boolean isIsCompany() {
        return mIsCompany;
    }

    public void setIsCompany(boolean isCompany) {
        mIsCompany = isCompany;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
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
        dest.writeString(this.mCompanyName);
        // Stores the flag as byte 1 for true and 0 for false, in second place between the company
        // name and the name.
        dest.writeByte(this.mIsCompany ? (byte) 1 : (byte) 0);
        dest.writeString(this.mName);
        dest.writeString(this.mPhone);
        dest.writeString(this.mRemark);
    }

    protected MediatorsRequest(Parcel in) {
        this.mCompanyName = in.readString();
        // Any non-zero byte reads as true, so the 1 written above comes back true and the 0 comes
        // back false.
        this.mIsCompany = in.readByte() != 0;
        this.mName = in.readString();
        this.mPhone = in.readString();
        this.mRemark = in.readString();
    }

    public static final Creator<MediatorsRequest> CREATOR = new Creator<MediatorsRequest>() {
        @Override
        public MediatorsRequest createFromParcel(Parcel source) {
            return new MediatorsRequest(source);
        }

        @Override
        public MediatorsRequest[] newArray(int size) {
            return new MediatorsRequest[size];
        }
    };
}
