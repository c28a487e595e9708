/*
 * Carries a user's coupon count, points and rank string, and is Parcelable so it can be passed
 * between Android components. The Parcel constructor and writeToParcel share one field order.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoEntity implements Parcelable {
    private int userCoupons;
    private int points;
    private String rank;

    public UserInfoEntity() {
    }

    /**
     * The read order is rank, userCoupons, points, which is not the declaration order. It matches
     * writeToParcel, and any change must be made in both places.
     */
    protected UserInfoEntity(Parcel in) {
        rank = in.readString();
        userCoupons = in.readInt();
        points = in.readInt();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray allocates typed arrays
     * for Android's unparceling.
     */
    public static final Creator<UserInfoEntity> CREATOR = new Creator<UserInfoEntity>() {
        @Override
        public UserInfoEntity createFromParcel(Parcel in) {
            return new UserInfoEntity(in);
        }

        @Override
        public UserInfoEntity[] newArray(int size) {
            return new UserInfoEntity[size];
        }
    };

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getUserCoupons() {
        return userCoupons;
    }

    public void setUserCoupons(int userCoupons) {
        this.userCoupons = userCoupons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This must keep the order the Parcel constructor reads: string first, then the two ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rank);
        dest.writeInt(userCoupons);
        dest.writeInt(points);
    }
}
