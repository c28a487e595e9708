/*
 * Wraps a list of OrderFoodEntity so the whole list travels as one Parcelable, pairing
 * writeTypedList with createTypedArrayList on the same creator.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderFoodListEntity implements Parcelable {

    /**
     * A null list is written as -1 and read back as null; an empty list comes back empty.
     */
    public List<OrderFoodEntity> orderFoods; //食物列表

    public OrderFoodListEntity(){

    }

    protected OrderFoodListEntity(Parcel in) {
        orderFoods = in.createTypedArrayList(OrderFoodEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(orderFoods);
    }

    public static final Creator<OrderFoodListEntity> CREATOR = new Creator<OrderFoodListEntity>() {
        @Override
        public OrderFoodListEntity createFromParcel(Parcel in) {
            return new OrderFoodListEntity(in);
        }

        @Override
        public OrderFoodListEntity[] newArray(int size) {
            return new OrderFoodListEntity[size];
        }
    };


}
