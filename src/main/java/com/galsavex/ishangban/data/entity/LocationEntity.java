package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.a.a.a.b_2;

/**
 * Parcelable location. Longitude and latitude go through writeDouble and readDouble, so their full
 * double value survives the Parcel.
 */
public class LocationEntity implements Parcelable {

    public static final Parcelable.Creator<LocationEntity> CREATOR = new Parcelable.Creator<LocationEntity>() {
        @Override
        public LocationEntity createFromParcel(Parcel source) {
            return new LocationEntity(source);
        }

        @Override
        public LocationEntity[] newArray(int size) {
            return new LocationEntity[size];
        }
    };
    /**
     * 城市
     */
    @b_2(b = "city")
    public String city;
    /**
     * 区
     */
    @b_2(b = "district")
    public String district;
    /**
     * 省份
     */
    @b_2(b = "province")
    public String province;
    /**
     * 编码
     */
    @b_2(b = "code")
    public String code;
    /**
     * 地址
     */
    @b_2(b = "address")
    public String address;
    /**
     * 经度
     */
    @b_2(b = "longitude")
    public double longitude;
    /**
     * 纬度
     */
    @b_2(b = "latitude")
    public double latitude;

    public LocationEntity() {
    }

    /**
     * Five strings then two doubles, in the sequence writeToParcel uses. Longitude comes before
     * latitude on both sides; swapping one side only swaps the coordinates.
     */
    protected LocationEntity(Parcel in) {
        this.city = in.readString();
        this.district = in.readString();
        this.province = in.readString();
        this.code = in.readString();
        this.address = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.province);
        dest.writeString(this.code);
        dest.writeString(this.address);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
    }
}
