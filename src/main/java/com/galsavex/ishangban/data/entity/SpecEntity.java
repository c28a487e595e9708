/*
 * Holds one spec of a food, with price, stock, sale count and names plus selection state, and
 * carries it through a Parcel. writeToParcel and the Parcel constructor share one sequence that
 * starts with isChecked and ends with specialType. selectedNum is not part of that sequence, so a
 * copy read from a parcel gets a new IntEntity from the field initializer rather than the sender's
 * values, while quantum and isChecked do travel.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecEntity implements Parcelable {

    /**
     * Set at declaration, so it is non-null after either constructor; the initializer runs before
     * the Parcel constructor body.
     */
    public IntEntity selectedNum=new IntEntity();//点的份数

    private int       id;
    private int       sale;
    private int       price;
    private int       stock;
    private int       foodId;
    private int       sortOrder;
    /**
     * Public and outside the getters and setters, but still written to and read from the parcel,
     * between foodId and sortOrder.
     */
    public  int       quantum; //记录点了几份
    private String    specialName;
    private String    specialType;

    private boolean isChecked; //自身用的标识

    public SpecEntity(){

    }

    /**
     * Reads in the order writeToParcel writes; swapping quantum and sortOrder on only one side
     * would raise no error but would exchange their values.
     */
    protected SpecEntity(Parcel in) {
        isChecked = in.readByte() != 0;
        id = in.readInt();
        sale = in.readInt();
        price = in.readInt();
        stock = in.readInt();
        foodId = in.readInt();
        quantum = in.readInt();
        sortOrder = in.readInt();
        specialName = in.readString();
        specialType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isChecked goes first as one byte, 1 or 0, and is read back with any non-zero byte
        // meaning true.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(id);
        dest.writeInt(sale);
        dest.writeInt(price);
        dest.writeInt(stock);
        dest.writeInt(foodId);
        dest.writeInt(quantum);
        dest.writeInt(sortOrder);
        dest.writeString(specialName);
        dest.writeString(specialType);
    }

    public static final Creator<SpecEntity> CREATOR = new Creator<SpecEntity>() {
        @Override
        public SpecEntity createFromParcel(Parcel in) {
            return new SpecEntity(in);
        }

        @Override
        public SpecEntity[] newArray(int size) {
            return new SpecEntity[size];
        }
    };

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getFoodId() {
        return foodId;
    }

    public int getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public int getSale() {
        return sale;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getSpecialName() {
        return specialName;
    }

    public String getSpecialType() {
        return specialType;
    }

    public int getStock() {
        return stock;
    }

    public void setFoodId(int foodId) {
        this.foodId = foodId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
