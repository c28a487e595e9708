/*
 * A single phone number, sent by Gson under the JSON key phone and passed between components as a
 * Parcel holding one string.
 */
package com.galsavex.ishangban.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PhoneVerifyRequest implements Parcelable {

    @SerializedName("phone")
    private String mPhone;

    /**
     * Leaves the phone null until setPhone is called; Gson can also create instances through this
     * constructor.
     */
    public PhoneVerifyRequest() {

    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mPhone);
    }

    /**
     * Reads the one string that writeToParcel wrote; a phone that was null stays null.
     */
    protected PhoneVerifyRequest(Parcel in) {
        this.mPhone = in.readString();
    }

    public static final Creator<PhoneVerifyRequest> CREATOR = new Creator<PhoneVerifyRequest>() {
        @Override
        public PhoneVerifyRequest createFromParcel(Parcel source) {
            return new PhoneVerifyRequest(source);
        }

        @Override
        public PhoneVerifyRequest[] newArray(int size) {
            return new PhoneVerifyRequest[size];
        }
    };
}
