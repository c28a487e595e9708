/*
 * Building record filled from JSON by Gson and passed between Android components as a Parcelable.
 * Gson fills the m-prefixed private fields through their @SerializedName keys, so the JSON names
 * carry no prefix. The parcel constructor and writeToParcel copy every scalar field in one fixed
 * order and put the houses list last. The houses go through Parcel.writeList and readList rather
 * than typed lists, so each element is written with its class and restored using HousesEntity's
 * class loader.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BuildEntity implements Parcelable {
    @SerializedName("address")
    private String mAddress;
    @SerializedName("bus")
    private String mBus;
    @SerializedName("carSeatFee")
    private int mCarSeatFee;
    @SerializedName("carSeatNum")
    private int mCarSeatNum;
    @SerializedName("fee")
    private int mFee;
    @SerializedName("floorPrice")
    private int mFloorPrice;
    @SerializedName("houseNum")
    private int mHouseNum;
    /**
     * Gson builds this list from the JSON array under the same key. A missing key leaves it null
     * until the object passes through a parcel, which returns an empty list.
     */
    @SerializedName("houses")
    private List<HousesEntity> mHouses;
    @SerializedName("id")
    private long mId;
    /**
     * Kept as one string as received from JSON; nothing here splits it into separate images.
     */
    @SerializedName("images")
    private String mImages;
    @SerializedName("inHousesNum")
    private int mInHousesNum;
    @SerializedName("intro")
    private String mIntro;
    /**
     * Kept as a String, so the value is passed on as text and never parsed into a boolean here.
     */
    @SerializedName("isRecommend")
    private String mIsRecommend;
    /**
     * Coordinates are doubles and travel through the parcel with writeDouble, keeping full
     * precision.
     */
    @SerializedName("latitude")
    private double mLatitude;
    @SerializedName("layerNum")
    private int mLayerNum;
    @SerializedName("longitude")
    private double mLongitude;
    @SerializedName("marketId")
    private long mMarketId;
    @SerializedName("marketName")
    private String mMarketName;
    @SerializedName("name")
    private String mName;
    @SerializedName("network")
    private String mNetwork;
    @SerializedName("person")
    private String mPerson;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("platform")
    private String mPlatform;
    @SerializedName("region")
    private String mRegion;
    @SerializedName("regionId")
    private int mRegionId;
    @SerializedName("subway")
    private String mSubway;
    @SerializedName("tags")
    private String mTags;
    @SerializedName("type")
    private String mType;

    public BuildEntity() {
    }

    /**
     * Restores fields in the exact order writeToParcel wrote them. Parcel stores no names, so a
     * mismatch silently assigns values to the wrong fields or reads past the data.
     */
    protected BuildEntity(Parcel in) {
        mAddress = in.readString();
        mBus = in.readString();
        mCarSeatFee = in.readInt();
        mCarSeatNum = in.readInt();
        mFee = in.readInt();
        mFloorPrice = in.readInt();
        mHouseNum = in.readInt();
        // mId and mMarketId are longs and need readLong. Reading one as an int would consume only
        // four of its eight bytes and shift every read after it.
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
        // readList appends into an existing list, so one is created first. A null list passed to
        // writeList is stored as length -1, so it reads back here as an empty list rather than
        // null.
        mHouses = new ArrayList<>();
        // The class loader lets Parcel find HousesEntity when it unmarshals each element that
        // writeValue wrote.
        in.readList(mHouses,HousesEntity.class.getClassLoader());
    }

    /**
     * The order must match the parcel constructor field for field. To add a field, put it at the
     * same position in both methods.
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
        // writeList sends each element through writeValue, so every HousesEntity must be a type
        // Parcel can write, such as a Parcelable.
        dest.writeList(mHouses);
    }

    /**
     * Zero, because the parcel holds no file descriptors.
     */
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
     * Returns the stored list itself, so changes the caller makes show up in this entity.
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
     * Stores the given list reference without copying. None of these setters checks its input, so
     * negative fees or counts pass straight through.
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
     * Android reads CREATOR by name to rebuild a BuildEntity from a parcel; newArray sizes the
     * arrays used for typed array reads.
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
