/*
 * Holds a picked region and market, by id and name, and passes them between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the four fields in the same
 * order, and CREATOR rebuilds instances from a Parcel.
 */
package com.galsavex.ishangban.data.result;

import android.os.Parcel;
import android.os.Parcelable;

public class RegionPickResult implements Parcelable {
    public Integer mRegionId;
    public Long mMarketId;
    public String mRegionName;
    public String mMarketName;

    public RegionPickResult() {
    }

    protected RegionPickResult(Parcel in) {
        // readValue with the boxed class's loader restores a null id as null, which readInt or
        // readLong could not do.
        mRegionId = (Integer) in.readValue(Integer.class.getClassLoader());
        mMarketId = (Long) in.readValue(Long.class.getClassLoader());
        mRegionName = in.readString();
        mMarketName = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps the boxed type and any null; this order must match the Parcel
        // constructor exactly.
        dest.writeValue(mRegionId);
        dest.writeValue(mMarketId);
        dest.writeString(mRegionName);
        dest.writeString(mMarketName);
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }


    /**
     * Parcelable classes need this public static CREATOR for the framework to unparcel them.
     */
    public static final Creator<RegionPickResult> CREATOR = new Creator<RegionPickResult>() {
        @Override
        public RegionPickResult createFromParcel(Parcel in) {
            return new RegionPickResult(in);
        }

        @Override
        public RegionPickResult[] newArray(int size) {
            return new RegionPickResult[size];
        }
    };
}
