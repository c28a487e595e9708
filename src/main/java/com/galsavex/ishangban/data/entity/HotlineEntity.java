/*
 * Holds one park phone entry, a name and a number, that Gson reads from JSON; it has getters only.
 */
package com.galsavex.ishangban.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 园区电话
 */
public class HotlineEntity {

    @SerializedName("name")
    private String mName;
    @SerializedName("phone")
    private String mPhone;

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }
}
