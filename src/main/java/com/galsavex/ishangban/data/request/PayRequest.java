/*
 * A pair of strings, status and result, that Gson maps to the keys status and result and that
 * travels between components as a Parcel.
 */
package com.galsavex.ishangban.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 验证支付是否成功
 */
public class PayRequest implements Parcelable {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("result")
    private String mResult;


    /**
     * Every instance built here starts with status F, so a request sent without setStatus carries
     * F instead of null. The Parcel constructor skips this line and takes whatever status was
     * parcelled.
     */
    public PayRequest() {
        mStatus = "F";
    }

    public String getResult() {
        return mResult;
    }

    public void setResult(String result) {
        mResult = result;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Status goes before result, which the Parcel constructor below reads in the same order.
        dest.writeString(this.mStatus);
        dest.writeString(this.mResult);
    }

    protected PayRequest(Parcel in) {
        this.mStatus = in.readString();
        this.mResult = in.readString();
    }

    public static final Creator<PayRequest> CREATOR = new Creator<PayRequest>() {
        @Override
        public PayRequest createFromParcel(Parcel source) {
            return new PayRequest(source);
        }

        @Override
        public PayRequest[] newArray(int size) {
            return new PayRequest[size];
        }
    };
}
