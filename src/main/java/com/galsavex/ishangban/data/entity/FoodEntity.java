/*
 * Describes one food item, including two nested lists of other Parcelable entities, and the count
 * the user has selected on the client. Parcelling writes and reads 17 values in one shared order,
 * and that order differs from the order of the field declarations. The nested lists go through
 * writeTypedList and createTypedArrayList with the element types' CREATORs. The accessors are
 * plain. createdAt and updatedAt also have int overloads that widen their argument into the long
 * field.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FoodEntity implements Parcelable {


    private String canteenId;
    private String convention;
    private String description;
    private String name;
    private String unit;
    private String imgUrl;
    private String status;

    private int id;
    private int foodTypeId;
    private int sortOrder;
    private String foodTypeName;

    /**
     * The lists are parcelled element by element through each element type's CREATOR, so
     * SpecEntity and OrderFoodListEntity must themselves be Parcelable.
     */
    private List<OrderFoodListEntity> orderFoodLists;
    private List<SpecEntity> specials;

    private int saleMonth;
    private long createdAt;
    private long updatedAt;

    /**
     * selectedCount is included in the Parcel, so a count the user picks on one screen survives
     * being passed to another.
     */
    private int selectedCount;  //已选数量

    public FoodEntity() {
    }

    /**
     * Reads in writeToParcel's order, not in field-declaration order. For example, selectedCount
     * comes second, right after id, so moving it on only one side would misread every value after
     * it.
     */
    protected FoodEntity(Parcel in) {
        id = in.readInt();
        selectedCount = in.readInt();
        name = in.readString();
        unit = in.readString();
        imgUrl = in.readString();
        status = in.readString();
        canteenId = in.readString();
        createdAt = in.readLong();
        sortOrder = in.readInt();
        updatedAt = in.readLong();
        convention = in.readString();
        foodTypeId = in.readInt();
        description = in.readString();
        foodTypeName = in.readString();
        // specials must be read before orderFoodLists because they were written in that order.
        // createTypedArrayList returns null for a list that was written as null.
        specials = in.createTypedArrayList(SpecEntity.CREATOR);
        orderFoodLists = in.createTypedArrayList(OrderFoodListEntity.CREATOR);
        saleMonth = in.readInt();
    }

    public static final Creator<FoodEntity> CREATOR = new Creator<FoodEntity>() {
        @Override
        public FoodEntity createFromParcel(Parcel in) {
            return new FoodEntity(in);
        }

        @Override
        public FoodEntity[] newArray(int size) {
            return new FoodEntity[size];
        }
    };

    public String getCanteenId() {
        return canteenId;
    }

    public void setCanteenId(String canteenId) {
        this.canteenId = canteenId;
    }

    public String getConvention() {
        return convention;
    }

    public void setConvention(String convention) {
        this.convention = convention;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * This int overload widens its argument into the long field. A call with an int argument, such
     * as setCreatedAt(5), picks this overload and stores 5L.
     */
    public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getFoodTypeId() {
        return foodTypeId;
    }

    public void setFoodTypeId(int foodTypeId) {
        this.foodTypeId = foodTypeId;
    }

    public String getFoodTypeName() {
        return foodTypeName;
    }

    public void setFoodTypeName(String foodTypeName) {
        this.foodTypeName = foodTypeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<OrderFoodListEntity> getOrderFoodLists() {
        return orderFoodLists;
    }

    public void setOrderFoodLists(List<OrderFoodListEntity> orderFoodLists) {
        this.orderFoodLists = orderFoodLists;
    }

    public int getSaleMonth() {
        return saleMonth;
    }

    public void setSaleMonth(int saleMonth) {
        this.saleMonth = saleMonth;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public List<SpecEntity> getSpecials() {
        return specials;
    }

    public void setSpecials(List<SpecEntity> specials) {
        this.specials = specials;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * This int overload also widens into the long field; it stores the same value that the long
     * overload would.
     */
    public void setUpdatedAt(int updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 17 values in the order the Parcel constructor reads them. The two typed lists
     * follow the fixed order of specials, then orderFoodLists, and saleMonth comes last. flags is
     * unused.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(selectedCount);
        dest.writeString(name);
        dest.writeString(unit);
        dest.writeString(imgUrl);
        dest.writeString(status);
        dest.writeString(canteenId);
        dest.writeLong(createdAt);
        dest.writeInt(sortOrder);
        dest.writeLong(updatedAt);
        dest.writeString(convention);
        dest.writeInt(foodTypeId);
        dest.writeString(description);
        dest.writeString(foodTypeName);
        dest.writeTypedList(specials);
        dest.writeTypedList(orderFoodLists);
        dest.writeInt(saleMonth);
    }
}
