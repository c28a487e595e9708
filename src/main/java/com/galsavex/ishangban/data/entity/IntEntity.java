/*
 * Holds two public ints, count and remain, and parcels them for Android. There are no accessors,
 * so callers set the fields directly.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IntEntity implements Parcelable {

    public static final Parcelable.Creator<IntEntity> CREATOR = new Parcelable.Creator<IntEntity>() {
        @Override
        public IntEntity createFromParcel(Parcel source) {
            return new IntEntity(source);
        }

        @Override
        public IntEntity[] newArray(int size) {
            return new IntEntity[size];
        }
    };
    public int count;
    public int remain;

    public IntEntity() {
    }

    /**
     * Reads count before remain, matching writeToParcel. Swapping the order on either side would
     * exchange the two values without any error.
     */
    protected IntEntity(Parcel in) {
        this.count = in.readInt();
        this.remain = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeInt(this.remain);
    }
}
