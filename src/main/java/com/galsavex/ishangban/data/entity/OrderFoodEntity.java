/*
 * Holds one ordered food line in public fields and carries it through a Parcel, alone or inside
 * the typed lists of OrderEntity and OrderFoodListEntity. The Parcel constructor reads exactly
 * what writeToParcel writes, in the same sequence.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderFoodEntity implements Parcelable{

    public int foodPosition;//标识在第几个位置

    public String foodConvention;
    public int foodId;
    public String foodName;
    public int foodSpecialId;
    public int id;
    public String foodImgUrl;
    public int price;
    public int quantity;
    public int stock;

    public IntEntity selectedNum;
    public String specialName;
    public String specialType;

    public long tradesn;

    public OrderFoodEntity(){

    }


    /**
     * The parcel sequence differs from the declaration order: foodImgUrl is declared after id but
     * travels last, so any change must follow this read sequence, not the field list.
     */
    protected OrderFoodEntity(Parcel in) {
        foodPosition = in.readInt();
        foodConvention = in.readString();
        foodId = in.readInt();
        foodName = in.readString();
        foodSpecialId = in.readInt();
        id = in.readInt();
        price = in.readInt();
        quantity = in.readInt();
        stock = in.readInt();
        // The IntEntity class loader lets readParcelable find that type's creator; a null
        // selectedNum written by writeParcelable comes back as null.
        selectedNum = in.readParcelable(IntEntity.class.getClassLoader());
        specialName = in.readString();
        specialType = in.readString();
        tradesn = in.readLong();
        foodImgUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(foodPosition);
        dest.writeString(foodConvention);
        dest.writeInt(foodId);
        dest.writeString(foodName);
        dest.writeInt(foodSpecialId);
        dest.writeInt(id);
        dest.writeInt(price);
        dest.writeInt(quantity);
        dest.writeInt(stock);
        // Hands the flags on to the nested object's own writer.
        dest.writeParcelable(selectedNum, flags);
        dest.writeString(specialName);
        dest.writeString(specialType);
        dest.writeLong(tradesn);
        dest.writeString(foodImgUrl);
    }

    public static final Creator<OrderFoodEntity> CREATOR = new Creator<OrderFoodEntity>() {
        @Override
        public OrderFoodEntity createFromParcel(Parcel in) {
            return new OrderFoodEntity(in);
        }

        @Override
        public OrderFoodEntity[] newArray(int size) {
            return new OrderFoodEntity[size];
        }
    };


}
