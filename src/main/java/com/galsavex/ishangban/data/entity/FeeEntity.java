/*
 * Represents one fee entry that Gson builds from the JSON keys given in @SerializedName. The class
 * is Parcelable so the entry can be handed between Android components. writeToParcel and the
 * Parcel constructor must visit the same 18 fields in the same order, with booleans encoded as
 * single bytes. The accessors are plain field reads and writes with no validation.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FeeEntity implements Parcelable {

    @SerializedName("beginDate")
    private String mBeginDate;
    @SerializedName("companyId")
    private int mCompanyId;
    /**
     * The JSON key is spelled compaynName, and the field and its accessors follow that spelling. A
     * key string with any other spelling would leave this field null after parsing.
     */
    @SerializedName("compaynName")
    private String mCompaynName;
    @SerializedName("endDate")
    private String mEndDate;
    @SerializedName("houseId")
    private int mHouseId;
    @SerializedName("houseNum")
    private String mHouseNum;
    @SerializedName("id")
    private int mId;
    /**
     * The two boolean flags stay false when the JSON omits their keys, because that is the field
     * default.
     */
    @SerializedName("isPenalty")
    private boolean mIsPenalty;
    @SerializedName("isSend")
    private boolean mIsSend;
    /**
     * All amounts here are int fields and are stored exactly as received; nothing in this class
     * relates money, penalty and percentage to each other.
     */
    @SerializedName("money")
    private int mMoney;
    @SerializedName("parkId")
    private int mParkId;
    @SerializedName("payDate")
    private String mPayDate;
    @SerializedName("penalty")
    private int mPenalty;
    @SerializedName("percentage")
    private int mPercentage;
    @SerializedName("propertyId")
    private int mPropertyId;
    @SerializedName("propertyName")
    private String mPropertyName;
    @SerializedName("remark")
    private String mRemark;
    @SerializedName("type")
    private String mType;

    public FeeEntity() {
    }

    /**
     * Reads the fields back in writeToParcel's order: strings, ints and two flag bytes
     * interleaved. Any change to the order or to a type on either side breaks every field read
     * after it.
     */
    protected FeeEntity(Parcel in) {
        mBeginDate = in.readString();
        mCompanyId = in.readInt();
        mCompaynName = in.readString();
        mEndDate = in.readString();
        mHouseId = in.readInt();
        mHouseNum = in.readString();
        mId = in.readInt();
        // A boolean travels as one byte. writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        mIsPenalty = in.readByte() != 0;
        mIsSend = in.readByte() != 0;
        mMoney = in.readInt();
        mParkId = in.readInt();
        mPayDate = in.readString();
        mPenalty = in.readInt();
        mPercentage = in.readInt();
        mPropertyId = in.readInt();
        mPropertyName = in.readString();
        mRemark = in.readString();
        mType = in.readString();
    }

    /**
     * Android requires this public static field named CREATOR to recreate FeeEntity objects and
     * arrays from a Parcel.
     */
    public static final Creator<FeeEntity> CREATOR = new Creator<FeeEntity>() {
        @Override
        public FeeEntity createFromParcel(Parcel in) {
            return new FeeEntity(in);
        }

        @Override
        public FeeEntity[] newArray(int size) {
            return new FeeEntity[size];
        }
    };

    public String getBeginDate() {
        return mBeginDate;
    }

    public int getCompanyId() {
        return mCompanyId;
    }

    public String getCompaynName() {
        return mCompaynName;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public int getHouseId() {
        return mHouseId;
    }

    public String getHouseNum() {
        return mHouseNum;
    }

    public int getId() {
        return mId;
    }

    public int getMoney() {
        return mMoney;
    }

    public int getParkId() {
        return mParkId;
    }

    public String getPayDate() {
        return mPayDate;
    }

    public int getPenalty() {
        return mPenalty;
    }

    public int getPercentage() {
        return mPercentage;
    }

    public int getPropertyId() {
        return mPropertyId;
    }

    public String getPropertyName() {
        return mPropertyName;
    }

    public String getRemark() {
        return mRemark;
    }

    public String getType() {
        return mType;
    }

    /**
     * The getter keeps the field's Is prefix, which gives the name isIsPenalty; callers must use
     * that exact name.
     */
    public boolean isIsPenalty() {
        return mIsPenalty;
    }

    public boolean isIsSend() {
        return mIsSend;
    }

    public void setBeginDate(String beginDate) {
        mBeginDate = beginDate;
    }

    public void setCompanyId(int companyId) {
        mCompanyId = companyId;
    }

    public void setCompaynName(String compaynName) {
        mCompaynName = compaynName;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public void setHouseId(int houseId) {
        mHouseId = houseId;
    }

    public void setHouseNum(String houseNum) {
        mHouseNum = houseNum;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setIsPenalty(boolean isPenalty) {
        mIsPenalty = isPenalty;
    }

    public void setIsSend(boolean isSend) {
        mIsSend = isSend;
    }

    public void setMoney(int money) {
        mMoney = money;
    }

    public void setParkId(int parkId) {
        mParkId = parkId;
    }

    public void setPayDate(String payDate) {
        mPayDate = payDate;
    }

    public void setPenalty(int penalty) {
        mPenalty = penalty;
    }

    public void setPercentage(int percentage) {
        mPercentage = percentage;
    }

    public void setPropertyId(int propertyId) {
        mPropertyId = propertyId;
    }

    public void setPropertyName(String propertyName) {
        mPropertyName = propertyName;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    public void setType(String type) {
        mType = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 18 fields in the order the Parcel constructor reads them. flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mBeginDate);
        dest.writeInt(mCompanyId);
        dest.writeString(mCompaynName);
        dest.writeString(mEndDate);
        dest.writeInt(mHouseId);
        dest.writeString(mHouseNum);
        dest.writeInt(mId);
        // Booleans are encoded as bytes 1 or 0, because the constructor decodes them with
        // readByte() != 0.
        dest.writeByte((byte) (mIsPenalty ? 1 : 0));
        dest.writeByte((byte) (mIsSend ? 1 : 0));
        dest.writeInt(mMoney);
        dest.writeInt(mParkId);
        dest.writeString(mPayDate);
        dest.writeInt(mPenalty);
        dest.writeInt(mPercentage);
        dest.writeInt(mPropertyId);
        dest.writeString(mPropertyName);
        dest.writeString(mRemark);
        dest.writeString(mType);
    }
}
