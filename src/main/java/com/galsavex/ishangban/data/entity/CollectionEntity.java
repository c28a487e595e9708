/*
 * Holds one saved building entry that Gson fills from JSON into the m-prefixed fields. It has
 * getters and no setters, so its values come only from deserialization. It keeps two ids: the
 * entry's own id in mId and the building's id in mBuildId.
 */
package com.galsavex.ishangban.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 收藏的房源
 */
public class CollectionEntity {

    @SerializedName("id")
    private long mId;
    @SerializedName("buildId")
    private long mBuildId;
    @SerializedName("buildName")
    private String mBuildName;
    @SerializedName("image")
    private String mImage;
    @SerializedName("beautiful")
    private String mBeautiful;
    @SerializedName("area")
    private int mArea;
    @SerializedName("fee")
    private int mFee;
    @SerializedName("totalFee")
    private int mTotalFee;
    /**
     * Kept as the raw long the JSON gives; no unit or conversion is applied here.
     */
    @SerializedName("createdAt")
    private long mCreatedAt;

    public long getId() {
        return mId;
    }

    public long getBuildId() {
        return mBuildId;
    }

    public String getBuildName() {
        return mBuildName;
    }

    public String getImage() {
        return mImage;
    }

    public String getBeautiful() {
        return mBeautiful;
    }

    public int getArea() {
        return mArea;
    }

    public int getFee() {
        return mFee;
    }

    public int getTotalFee() {
        return mTotalFee;
    }

    public long getCreatedAt() {
        return mCreatedAt;
    }
}
