package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.b.a.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Building record passed as a Parcelable; each field's c_2 annotation string matches the field
 * name without its m prefix.
 */
public class BuildEntity implements Parcelable {
    @c_2(a="address")
    private String mAddress;
    @c_2(a="bus")
    private String mBus;
    @c_2(a="carSeatFee")
    private int mCarSeatFee;
    @c_2(a="carSeatNum")
    private int mCarSeatNum;
    @c_2(a="fee")
    private int mFee;
    @c_2(a="floorPrice")
    private int mFloorPrice;
    @c_2(a="houseNum")
    private int mHouseNum;
    @c_2(a="houses")
    private List<HousesEntity> mHouses;
    /**
     * id and marketId are longs; reading either with readInt would shift every later field.
     */
    @c_2(a="id")
    private long mId;
    @c_2(a="images")
    private String mImages;
    @c_2(a="inHousesNum")
    private int mInHousesNum;
    @c_2(a="intro")
    private String mIntro;
    /**
     * isRecommend is kept as a String, not a boolean, so callers compare text.
     */
    @c_2(a="isRecommend")
    private String mIsRecommend;
    /**
     * Coordinates are doubles and must use readDouble and writeDouble in both directions.
     */
    @c_2(a="latitude")
    private double mLatitude;
    @c_2(a="layerNum")
    private int mLayerNum;
    @c_2(a="longitude")
    private double mLongitude;
    @c_2(a="marketId")
    private long mMarketId;
    @c_2(a="marketName")
    private String mMarketName;
    @c_2(a="name")
    private String mName;
    @c_2(a="network")
    private String mNetwork;
    @c_2(a="person")
    private String mPerson;
    @c_2(a="phone")
    private String mPhone;
    @c_2(a="platform")
    private String mPlatform;
    @c_2(a="region")
    private String mRegion;
    @c_2(a="regionId")
    private int mRegionId;
    @c_2(a="subway")
    private String mSubway;
    @c_2(a="tags")
    private String mTags;
    @c_2(a="type")
    private String mType;

    public BuildEntity() {
    }

    /**
     * Reads in the exact order writeToParcel writes, with the houses list last.
     */
    protected BuildEntity(Parcel in) {
        mAddress = in.readString();
        mBus = in.readString();
        mCarSeatFee = in.readInt();
        mCarSeatNum = in.readInt();
        mFee = in.readInt();
        mFloorPrice = in.readInt();
        mHouseNum = in.readInt();
        mId = in.readLong();
        mImages = in.readString();
        mInHousesNum = in.readInt();
        mIntro = in.readString();
        mIsRecommend = in.readString();
        mLatitude = in.readDouble();
        mLayerNum = in.readInt();
        mLongitude = in.readDouble();
        mMarketId = in.readLong();
        mMarketName = in.readString();
        mName = in.readString();
        mNetwork = in.readString();
        mPerson = in.readString();
        mPhone = in.readString();
        mPlatform = in.readString();
        mRegion = in.readString();
        mRegionId = in.readInt();
        mSubway = in.readString();
        mTags = in.readString();
        mType = in.readString();
        // A fresh list is filled here, so a null mHouses that was written out reads back as an
        // empty list, not null.
        mHouses = new ArrayList<>();
        // The HousesEntity class loader lets readList rebuild the house objects.
        in.readList(mHouses,HousesEntity.class.getClassLoader());
    }

    /**
     * Scalars go first in declaration order and houses last; keep this sequence identical to the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAddress);
        dest.writeString(mBus);
        dest.writeInt(mCarSeatFee);
        dest.writeInt(mCarSeatNum);
        dest.writeInt(mFee);
        dest.writeInt(mFloorPrice);
        dest.writeInt(mHouseNum);
        dest.writeLong(mId);
        dest.writeString(mImages);
        dest.writeInt(mInHousesNum);
        dest.writeString(mIntro);
        dest.writeString(mIsRecommend);
        dest.writeDouble(mLatitude);
        dest.writeInt(mLayerNum);
        dest.writeDouble(mLongitude);
        dest.writeLong(mMarketId);
        dest.writeString(mMarketName);
        dest.writeString(mName);
        dest.writeString(mNetwork);
        dest.writeString(mPerson);
        dest.writeString(mPhone);
        dest.writeString(mPlatform);
        dest.writeString(mRegion);
        dest.writeInt(mRegionId);
        dest.writeString(mSubway);
        dest.writeString(mTags);
        dest.writeString(mType);
        // Each house goes through Parcel.writeValue, so elements must be of a type it accepts, or
        // writing throws.
        dest.writeList(mHouses);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getBus() {
        return mBus;
    }

    public int getCarSeatFee() {
        return mCarSeatFee;
    }

    public int getCarSeatNum() {
        return mCarSeatNum;
    }

    public int getFee() {
        return mFee;
    }

    public int getFloorPrice() {
        return mFloorPrice;
    }

    public int getHouseNum() {
        return mHouseNum;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this entity.
     */
    public List<HousesEntity> getHouses() {
        return mHouses;
    }

    public long getId() {
        return mId;
    }

    public String getImages() {
        return mImages;
    }

    public int getInHousesNum() {
        return mInHousesNum;
    }

    public String getIntro() {
        return mIntro;
    }

    public String getIsRecommend() {
        return mIsRecommend;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public int getLayerNum() {
        return mLayerNum;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public long getMarketId() {
        return mMarketId;
    }

    public String getMarketName() {
        return mMarketName;
    }

    public String getName() {
        return mName;
    }

    public String getNetwork() {
        return mNetwork;
    }

    public String getPerson() {
        return mPerson;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public String getRegion() {
        return mRegion;
    }

    public int getRegionId() {
        return mRegionId;
    }

    public String getSubway() {
        return mSubway;
    }

    public String getTags() {
        return mTags;
    }

    public String getType() {
        return mType;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public void setBus(String mBus) {
        this.mBus = mBus;
    }

    public void setCarSeatFee(int mCarSeatFee) {
        this.mCarSeatFee = mCarSeatFee;
    }

    public void setCarSeatNum(int mCarSeatNum) {
        this.mCarSeatNum = mCarSeatNum;
    }

    public void setFee(int mFee) {
        this.mFee = mFee;
    }

    public void setFloorPrice(int mFloorPrice) {
        this.mFloorPrice = mFloorPrice;
    }

    public void setHouseNum(int mHouseNum) {
        this.mHouseNum = mHouseNum;
    }

    /**
     * Keeps the given list reference, so later changes to that list show up here.
     */
    public void setHouses(List<HousesEntity> mHouses) {
        this.mHouses = mHouses;
    }

    public void setId(long mId) {
        this.mId = mId;
    }

    public void setImages(String mImages) {
        this.mImages = mImages;
    }

    public void setInHousesNum(int mInHousesNum) {
        this.mInHousesNum = mInHousesNum;
    }

    public void setIntro(String mIntro) {
        this.mIntro = mIntro;
    }

    public void setIsRecommend(String mIsRecommend) {
        this.mIsRecommend = mIsRecommend;
    }

    public void setLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setLayerNum(int mLayerNum) {
        this.mLayerNum = mLayerNum;
    }

    public void setLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    public void setMarketId(long mMarketId) {
        this.mMarketId = mMarketId;
    }

    public void setMarketName(String mMarketName) {
        this.mMarketName = mMarketName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setNetwork(String mNetwork) {
        this.mNetwork = mNetwork;
    }

    public void setPerson(String mPerson) {
        this.mPerson = mPerson;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public void setPlatform(String mPlatform) {
        this.mPlatform = mPlatform;
    }

    public void setRegion(String mRegion) {
        this.mRegion = mRegion;
    }

    public void setRegionId(int mRegionId) {
        this.mRegionId = mRegionId;
    }

    public void setSubway(String mSubway) {
        this.mSubway = mSubway;
    }

    public void setTags(String mTags) {
        this.mTags = mTags;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<BuildEntity> CREATOR = new Creator<BuildEntity>() {
        @Override
        public BuildEntity createFromParcel(Parcel in) {
            return new BuildEntity(in);
        }

        @Override
        public BuildEntity[] newArray(int size) {
            return new BuildEntity[size];
        }
    };
}
