/*
 * Holds one coupon that Gson fills from JSON: a title, an int denomination, an int manPrice and
 * start and end times as longs. It also moves between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor handle the six fields in one order and must
 * change together. There are only getters, so values come from JSON or from a parcel.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 优惠券: denomination off an order of at least manPrice.
 */
public class CouponEntity implements Parcelable {

    public static final Creator<CouponEntity> CREATOR = new Creator<CouponEntity>() {
        @Override
        public CouponEntity createFromParcel(Parcel in) {
            return new CouponEntity(in);
        }

        @Override
        public CouponEntity[] newArray(int size) {
            return new CouponEntity[size];
        }
    };
    @SerializedName("id")
    private long mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("denomination")
    private int mDenomination;
    @SerializedName("manPrice")
    private int mManPrice;
    /**
     * The start and end times are longs in whatever unit the JSON uses; nothing here converts
     * them.
     */
    @SerializedName("startTime")
    private long mStartTime;
    @SerializedName("endTime")
    private long mEndTime;

    public CouponEntity() {
    }

    /**
     * Reads a long, a String, two ints and two longs, the order writeToParcel writes. Because
     * denomination and manPrice are both ints, swapping the two reads would silently exchange them
     * without any error.
     */
    protected CouponEntity(Parcel in) {
        mId = in.readLong();
        mTitle = in.readString();
        mDenomination = in.readInt();
        mManPrice = in.readInt();
        mStartTime = in.readLong();
        mEndTime = in.readLong();
    }

    public long getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getDenomination() {
        return mDenomination;
    }

    public int getManPrice() {
        return mManPrice;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mTitle);
        dest.writeInt(mDenomination);
        dest.writeInt(mManPrice);
        dest.writeLong(mStartTime);
        dest.writeLong(mEndTime);
    }
}
