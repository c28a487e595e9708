/*
 * A single user name, sent by Gson under the JSON key userName and passed between components as a
 * Parcel holding that one string.
 */
package com.galsavex.ishangban.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserRequest implements Parcelable {

    @SerializedName("userName")
    private String mUserName;


    public UserRequest() {
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only mUserName is written, so the Parcel holds exactly one string, which the constructor
     * below reads back; a null name comes back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mUserName);
    }

    protected UserRequest(Parcel in) {
        this.mUserName = in.readString();
    }

    public static final Creator<UserRequest> CREATOR = new Creator<UserRequest>() {
        @Override
        public UserRequest createFromParcel(Parcel source) {
            return new UserRequest(source);
        }

        @Override
        public UserRequest[] newArray(int size) {
            return new UserRequest[size];
        }
    };
}
