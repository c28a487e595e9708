/*
 * Parcelable area record with private fields behind getters and void setters; the booleans hot and
 * isOpen travel as bytes. Reading and writing walk the ten fields in one fixed order, and that
 * order is the only thing tying a written parcel to the object rebuilt from it.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaEntity implements Parcelable {
    private int id;
    private boolean hot;
    private String area;
    private String city;
    private int cityId;
    private boolean isOpen;
    private String province;
    private int provinceId;
    private String cityFirst;
    private int type;

    public AreaEntity() {
    }

    /**
     * Reads in the order writeToParcel writes: id, hot, area, city, cityId, isOpen, province,
     * provinceId, cityFirst, type. Inserting a field into one list but not the other misaligns
     * every field after it.
     */
    protected AreaEntity(Parcel in) {
        id = in.readInt();
        // A nonzero byte means true; the writer only emits 1 or 0.
        hot = in.readByte() != 0;
        area = in.readString();
        city = in.readString();
        cityId = in.readInt();
        isOpen = in.readByte() != 0;
        province = in.readString();
        provinceId = in.readInt();
        cityFirst = in.readString();
        type = in.readInt();
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getCityFirst() {
        return cityFirst;
    }

    public int getCityId() {
        return cityId;
    }

    public int getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getType() {
        return type;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityFirst(String cityFirst) {
        this.cityFirst = cityFirst;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings may be null: Parcel.writeString records a null and readString returns it, so null
     * area or city values survive a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte((byte) (hot ? 1 : 0));
        dest.writeString(area);
        dest.writeString(city);
        dest.writeInt(cityId);
        dest.writeByte((byte) (isOpen ? 1 : 0));
        dest.writeString(province);
        dest.writeInt(provinceId);
        dest.writeString(cityFirst);
        dest.writeInt(type);
    }

    /**
     * Android looks up the static CREATOR field by name to rebuild the object, and it delegates to
     * the protected parcel constructor.
     */
    public static final Creator<AreaEntity> CREATOR = new Creator<AreaEntity>() {
        @Override
        public AreaEntity createFromParcel(Parcel in) {
            return new AreaEntity(in);
        }

        @Override
        public AreaEntity[] newArray(int size) {
            return new AreaEntity[size];
        }
    };
}
