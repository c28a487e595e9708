/*
 * Holds one delivery address that Gson fills from JSON, matching each key named in @SerializedName
 * to its m-prefixed field, and that moves between Android components as a Parcelable.
 * writeToParcel writes the eight fields in a fixed order, and the protected Parcel constructor
 * reads them back in the same order, so the two must change together. The id has a getter but no
 * setter, so its value comes only from JSON or from a parcel.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 收货地址
 */
public class AddressEntity implements Parcelable {

    /**
     * Lets Android rebuild instances from a parcel: createFromParcel hands the parcel to the
     * protected constructor, and newArray returns a typed array of nulls of the requested size.
     */
    public static final Creator<AddressEntity> CREATOR = new Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel in) {
            return new AddressEntity(in);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };
    @SerializedName("id")
    private long mId;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("addressName")
    private String mAddressName;
    @SerializedName("contact")
    private String mContact;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("region")
    private String mRegion;
    @SerializedName("latitude")
    private double mLatitude;
    @SerializedName("longitude")
    private double mLongitude;

    public AddressEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the long id, five strings, then latitude
     * and longitude as doubles. A mismatch would shift every later value.
     */
    protected AddressEntity(Parcel in) {
        mId = in.readLong();
        mAddress = in.readString();
        mAddressName = in.readString();
        mContact = in.readString();
        mPhone = in.readString();
        mRegion = in.readString();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
    }

    public long getId() {
        return mId;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getAddressName() {
        return mAddressName;
    }

    public void setAddressName(String addressName) {
        mAddressName = addressName;
    }

    public String getContact() {
        return mContact;
    }

    public void setContact(String contact) {
        mContact = contact;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getRegion() {
        return mRegion;
    }

    public void setRegion(String region) {
        mRegion = region;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mAddress);
        dest.writeString(mAddressName);
        dest.writeString(mContact);
        dest.writeString(mPhone);
        dest.writeString(mRegion);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
    }
}
