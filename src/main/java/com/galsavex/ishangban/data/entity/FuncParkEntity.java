/*
 * Models one record whose JSON keys are mapped by Gson and makes it Parcelable. Gson fills the
 * m-prefixed private fields through the SerializedName keys, and the getters and setters expose
 * them unchanged. The Parcel constructor rebuilds an instance from exactly the sequence
 * writeToParcel produced. The thirteen fields are five ints and eight strings, interleaved in
 * declaration order.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class FuncParkEntity implements Parcelable {

    /**
     * Android calls createFromParcel when unparceling, and it hands off to the protected
     * constructor. newArray only allocates an empty typed array of the requested size, for
     * unparceling arrays of this type.
     */
    public static final Parcelable.Creator<FuncParkEntity> CREATOR = new Parcelable.Creator<FuncParkEntity>() {
        @Override
        public FuncParkEntity createFromParcel(Parcel source) {
            return new FuncParkEntity(source);
        }

        @Override
        public FuncParkEntity[] newArray(int size) {
            return new FuncParkEntity[size];
        }
    };
    /**
     * Each SerializedName string is the JSON key used for the field below it. The Java field can
     * be renamed freely, but changing the string breaks the match with the JSON.
     */
    @SerializedName("id")
    private int mId;
    @SerializedName("images")
    private String mImages;
    @SerializedName("parkId")
    private int mParkId;
    @SerializedName("remark")
    private String mRemark;
    @SerializedName("acreage")
    private int mAcreage;
    @SerializedName("unitNum")
    private String mUnitNum;
    @SerializedName("houseNum")
    private String mHouseNum;
    @SerializedName("layerNum")
    private int mLayerNum;
    @SerializedName("direction")
    private String mDirection;
    @SerializedName("houseType")
    private String mHouseType;
    @SerializedName("houseStatus")
    private String mHouseStatus;
    @SerializedName("parkBuildId")
    private int mParkBuildId;
    @SerializedName("parkBuildName")
    private String mParkBuildName;

    /**
     * Leaves every int at 0 and every string null until Gson or a setter fills them.
     */
    public FuncParkEntity() {
    }

    /**
     * Reads in exactly writeToParcel's order: id, images, parkId, remark, acreage, unitNum,
     * houseNum, layerNum, direction, houseType, houseStatus, parkBuildId, parkBuildName. Adding or
     * moving a field in only one of the two methods makes every later read pick up the wrong value
     * or type.
     */
    protected FuncParkEntity(Parcel in) {
        this.mId = in.readInt();
        this.mImages = in.readString();
        this.mParkId = in.readInt();
        this.mRemark = in.readString();
        this.mAcreage = in.readInt();
        this.mUnitNum = in.readString();
        this.mHouseNum = in.readString();
        this.mLayerNum = in.readInt();
        this.mDirection = in.readString();
        this.mHouseType = in.readString();
        this.mHouseStatus = in.readString();
        this.mParkBuildId = in.readInt();
        this.mParkBuildName = in.readString();
    }

    public int getAcreage() {
        return mAcreage;
    }

    public String getDirection() {
        return mDirection;
    }

    public String getHouseNum() {
        return mHouseNum;
    }

    public String getHouseStatus() {
        return mHouseStatus;
    }

    public String getHouseType() {
        return mHouseType;
    }

    public int getId() {
        return mId;
    }

    public String getImages() {
        return mImages;
    }

    public int getLayerNum() {
        return mLayerNum;
    }

    public int getParkBuildId() {
        return mParkBuildId;
    }

    public String getParkBuildName() {
        return mParkBuildName;
    }

    public int getParkId() {
        return mParkId;
    }

    public String getRemark() {
        return mRemark;
    }

    public String getUnitNum() {
        return mUnitNum;
    }

    public void setAcreage(int acreage) {
        mAcreage = acreage;
    }

    public void setDirection(String direction) {
        mDirection = direction;
    }

    public void setHouseNum(String houseNum) {
        mHouseNum = houseNum;
    }

    public void setHouseStatus(String houseStatus) {
        mHouseStatus = houseStatus;
    }

    public void setHouseType(String houseType) {
        mHouseType = houseType;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setImages(String images) {
        mImages = images;
    }

    public void setLayerNum(int layerNum) {
        mLayerNum = layerNum;
    }

    public void setParkBuildId(int parkBuildId) {
        mParkBuildId = parkBuildId;
    }

    public void setParkBuildName(String parkBuildName) {
        mParkBuildName = parkBuildName;
    }

    public void setParkId(int parkId) {
        mParkId = parkId;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    public void setUnitNum(String unitNum) {
        mUnitNum = unitNum;
    }

    /**
     * Returns 0 because no field is a file descriptor that needs special marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString, which also carries null, so an unset string comes back null
     * rather than empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeString(this.mImages);
        dest.writeInt(this.mParkId);
        dest.writeString(this.mRemark);
        dest.writeInt(this.mAcreage);
        dest.writeString(this.mUnitNum);
        dest.writeString(this.mHouseNum);
        dest.writeInt(this.mLayerNum);
        dest.writeString(this.mDirection);
        dest.writeString(this.mHouseType);
        dest.writeString(this.mHouseStatus);
        dest.writeInt(this.mParkBuildId);
        dest.writeString(this.mParkBuildName);
    }
}
