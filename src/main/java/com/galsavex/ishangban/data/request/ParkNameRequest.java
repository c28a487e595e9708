/*
 * Wraps one park name string that Gson writes under the key parkName; since it is Serializable, it
 * can travel inside a Bundle or Intent.
 */
package com.galsavex.ishangban.data.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 关联园区
 */
public class ParkNameRequest implements Serializable {

    @SerializedName("parkName")
    private String mParkName;

    public ParkNameRequest() {
    }

    public String getParkName() {
        return mParkName;
    }

    public void setParkName(String mParkName) {
        this.mParkName = mParkName;
    }
}
