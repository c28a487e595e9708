/*
 * Wraps a single int row so it can pass through a Parcel; writeToParcel writes it and the Parcel
 * constructor reads it back as the only value.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RowEntity implements Parcelable {

    /**
     * Stays 0 when built with the no-argument constructor and never set.
     */
    private int       row;

    public RowEntity(){}

    protected RowEntity(Parcel in) {
        row = in.readInt();
    }

    public static final Creator<RowEntity> CREATOR = new Creator<RowEntity>() {
        @Override
        public RowEntity createFromParcel(Parcel in) {
            return new RowEntity(in);
        }

        @Override
        public RowEntity[] newArray(int size) {
            return new RowEntity[size];
        }
    };

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }


    @Override
    public int describeContents() {
        // Returns 0 as nothing here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(row);
    }
}
