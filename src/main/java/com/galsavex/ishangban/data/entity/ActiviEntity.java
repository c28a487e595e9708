/*
 * Parcelable pair of coupon and discount lists, so the two can be passed together through Android
 * bundles or intents.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ActiviEntity implements Parcelable {
    private List<CouponEntity> coupons;
    private List<DiscountEntity> discounts;

    public ActiviEntity() {
    }

    /**
     * Reads the lists in the same order writeToParcel writes them. Swapping these lines would hand
     * discount data to the coupon creator.
     */
    protected ActiviEntity(Parcel in) {
        coupons = in.createTypedArrayList(CouponEntity.CREATOR);
        discounts = in.createTypedArrayList(DiscountEntity.CREATOR);
    }

    public List<CouponEntity> getCoupons() {
        return coupons;
    }

    public List<DiscountEntity> getDiscounts() {
        return discounts;
    }

    public void setCoupons(List<CouponEntity> coupons) {
        this.coupons = coupons;
    }

    public void setDiscounts(List<DiscountEntity> discounts) {
        this.discounts = discounts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes only the elements' own fields, not their class names, which is why
        // the reader must supply each element type's CREATOR.
        dest.writeTypedList(coupons);
        dest.writeTypedList(discounts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActiviEntity> CREATOR = new Creator<ActiviEntity>() {
        @Override
        public ActiviEntity createFromParcel(Parcel in) {
            return new ActiviEntity(in);
        }

        @Override
        public ActiviEntity[] newArray(int size) {
            return new ActiviEntity[size];
        }
    };
}
