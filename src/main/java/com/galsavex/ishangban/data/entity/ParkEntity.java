/*
 * Holds one park record with getters and setters, including a list of CanteenEntity items, and
 * carries it through a Parcel between Android components. writeToParcel and the Parcel
 * constructor, reached through CREATOR, share one fixed sequence that differs from the field
 * declaration order, and the canteens are rebuilt through CanteenEntity.CREATOR. Nothing is
 * validated; ids and coordinates are stored exactly as set.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParkEntity implements Parcelable {


    /**
     * Fields start at Java defaults, so a park that has not been filled in has id 0, null strings
     * and 0.0 coordinates.
     */
    private int regionId;
    private long createdAt;
    private String region;
    private String introduce;
    private String imgUrl;
    private double latitude;
    private String phone;
    private String address;
    private long updatedAt;
    /**
     * May be null: writeTypedList writes -1 for a null list, and createTypedArrayList returns null
     * for it.
     */
    private List<CanteenEntity> canteens;
    private String notice;
    private double longitude;
    private String name;
    private int id;


    public ParkEntity(){

    }

    /**
     * Reads id first and canteens last, the same slots writeToParcel fills; swapping two reads of
     * the same type, such as latitude and longitude, would raise no error but would silently
     * exchange their values.
     */
    protected ParkEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
        phone = in.readString();
        imgUrl = in.readString();
        notice = in.readString();
        region = in.readString();
        address = in.readString();
        latitude = in.readDouble();
        regionId = in.readInt();
        createdAt = in.readLong();
        introduce = in.readString();
        longitude = in.readDouble();
        updatedAt = in.readLong();
        canteens = in.createTypedArrayList(CanteenEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keeps the same sequence as the Parcel constructor, starting with id; a field added here must
     * be read at the same point there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(imgUrl);
        dest.writeString(notice);
        dest.writeString(region);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeInt(regionId);
        dest.writeLong(createdAt);
        dest.writeString(introduce);
        dest.writeDouble(longitude);
        dest.writeLong(updatedAt);
        dest.writeTypedList(canteens);
    }

    /**
     * Android looks this field up by name when it rebuilds ParkEntity objects or arrays of them
     * from a parcel.
     */
    public static final Creator<ParkEntity> CREATOR = new Creator<ParkEntity>() {
        @Override
        public ParkEntity createFromParcel(Parcel in) {
            return new ParkEntity(in);
        }

        @Override
        public ParkEntity[] newArray(int size) {
            return new ParkEntity[size];
        }
    };

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored list itself, so a caller's changes affect this park.
     */
    public List<CanteenEntity> getCanteens() {
        return canteens;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getNotice() {
        return notice;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegion() {
        return region;
    }

    public int getRegionId() {
        return regionId;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the given reference, not a copy.
     */
    public void setCanteens(List<CanteenEntity> canteens) {
        this.canteens = canteens;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
