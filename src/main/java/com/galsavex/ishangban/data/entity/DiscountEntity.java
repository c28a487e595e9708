/*
 * Holds one canteen discount title that Gson reads from the JSON key "title". It passes between
 * components as a Parcelable whose parcel holds only that one string.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 食堂优惠活动
 */
public class DiscountEntity implements Parcelable {

    public static final Creator<DiscountEntity> CREATOR = new Creator<DiscountEntity>() {
        @Override
        public DiscountEntity createFromParcel(Parcel in) {
            return new DiscountEntity(in);
        }

        @Override
        public DiscountEntity[] newArray(int size) {
            return new DiscountEntity[size];
        }
    };
    @SerializedName("title")
    private String mTitle;

    public DiscountEntity() {
    }

    /**
     * Reads the single string that writeToParcel writes; a null title comes back as null.
     */
    protected DiscountEntity(Parcel in) {
        mTitle = in.readString();
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
    }
}
