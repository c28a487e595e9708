/*
 * Holds three integers (a seat id, a unit and a price) and makes them a Parcelable so Android can
 * pass them through a Parcel. writeToParcel and the Parcel constructor mirror each other: both
 * handle the fields as plain ints in one fixed order, so any reordering or new field must be made
 * in both.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FuncCarFeeEntity implements Parcelable {

    public static final Parcelable.Creator<FuncCarFeeEntity> CREATOR = new Parcelable.Creator<FuncCarFeeEntity>() {
        @Override
        public FuncCarFeeEntity createFromParcel(Parcel source) {
            return new FuncCarFeeEntity(source);
        }

        @Override
        public FuncCarFeeEntity[] newArray(int size) {
            return new FuncCarFeeEntity[size];
        }
    };
    private int carSeatId;
    private int unit;
    private int price;

    public FuncCarFeeEntity() {
    }

    /**
     * Reads carSeatId, then unit, then price. A Parcel keeps no field names, so if this order
     * differs from writeToParcel's, values land in the wrong fields with no error.
     */
    protected FuncCarFeeEntity(Parcel in) {
        this.carSeatId = in.readInt();
        this.unit = in.readInt();
        this.price = in.readInt();
    }

    public int getCarSeatId() {
        return carSeatId;
    }

    public void setCarSeatId(int carSeatId) {
        this.carSeatId = carSeatId;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.carSeatId);
        dest.writeInt(this.unit);
        dest.writeInt(this.price);
    }
}
