/*
 * Holds one park company that Gson fills from JSON. Every field is a String except the long id,
 * and there are only getters, so the values come only from deserialization.
 */
package com.galsavex.ishangban.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 园区企业
 */
public class CompanyEntity {

    @SerializedName("id")
    private long mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("nameFirst")
    private String mNameFirst;
    /**
     * Kept as the single String the JSON gives, not as a list.
     */
    @SerializedName("images")
    private String mImages;
    @SerializedName("parkBuildName")
    private String mParkBuildName;
    @SerializedName("unitNum")
    private String mUnitNum;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("summary")
    private String mSummary;

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getNameFirst() {
        return mNameFirst;
    }

    public String getImages() {
        return mImages;
    }

    public String getParkBuildName() {
        return mParkBuildName;
    }

    public String getUnitNum() {
        return mUnitNum;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getSummary() {
        return mSummary;
    }
}
