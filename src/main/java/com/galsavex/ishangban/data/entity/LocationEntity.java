/*
 * Holds a place as public fields (province, city, district, a code, an address, and a longitude
 * and latitude pair), mapped to JSON keys by fastjson's JSONField and made Parcelable. There are
 * no accessors, so callers read and write the fields directly.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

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
    @JSONField(name = "city")
    public String city;
    /**
     * 区
     */
    @JSONField(name = "district")
    public String district;
    /**
     * 省份
     */
    @JSONField(name = "province")
    public String province;
    /**
     * 编码
     */
    @JSONField(name = "code")
    public String code;
    /**
     * 地址
     */
    @JSONField(name = "address")
    public String address;
    /**
     * 经度
     */
    @JSONField(name = "longitude")
    public double longitude;
    /**
     * 纬度
     */
    @JSONField(name = "latitude")
    public double latitude;

    public LocationEntity() {
    }

    /**
     * Reads the five strings and then the two doubles in writeToParcel's order. Longitude comes
     * before latitude, so swapping the order on either side would exchange the coordinates.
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

    /**
     * Doubles are written at full precision. A location built with the no-arg constructor parcels
     * as 0.0 for both coordinates and null for every string.
     */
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
