/*
 * Holds one expenditure record as plain fields that Gson fills from the JSON keys named in each
 * @SerializedName annotation. The class is Parcelable, so the record can be passed between Android
 * components. writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds an instance
 * through the Parcel constructor, which reads them back in that same order. The getters and
 * setters only read or replace one field each, with no checks or conversions, so null strings and
 * zero numbers pass through unchanged.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExpenditureEntity implements Parcelable {

    /**
     * Each annotation binds its field to the JSON key shown. Renaming the Java field is harmless
     * to parsing, but editing the key string changes which JSON value Gson reads into it and
     * writes out.
     */
    @SerializedName("companyName")
    private String mCompanyName;
    /**
     * The id and timestamp fields are long, so JSON numbers above the int range still fit without
     * overflow.
     */
    @SerializedName("createdAt")
    private long mCreatedAt;
    @SerializedName("endDate")
    private String mEndDate;
    @SerializedName("expenditureId")
    private long mExpenditureId;
    @SerializedName("generate")
    private String mGenerate;
    @SerializedName("parkId")
    private long mParkId;
    @SerializedName("parkName")
    private String mParkName;
    @SerializedName("payment")
    private String mPayment;
    @SerializedName("paytime")
    private long mPaytime;
    @SerializedName("propertyId")
    private long mPropertyId;
    @SerializedName("propertyName")
    private String mPropertyName;
    @SerializedName("remark")
    private String mRemark;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("totalPrice")
    private int mTotalPrice;
    @SerializedName("tradesn")
    private String mTradesn;
    @SerializedName("type")
    private String mType;
    @SerializedName("unit")
    private int mUnit;
    @SerializedName("updatedAt")
    private long mUpdatedAt;
    @SerializedName("userId")
    private long mUserId;
    @SerializedName("userName")
    private String mUserName;

    /**
     * Empty constructor for building an instance with the setters. Until a setter runs, every
     * String field is null and every numeric field is zero.
     */
    public ExpenditureEntity() {
    }

    /**
     * Rebuilds an instance by reading all 21 fields in exactly the order writeToParcel writes
     * them. Parcel data carries no field names, so a swapped read, or a read of the wrong width,
     * silently puts values in the wrong fields and shifts every read after it.
     */
    protected ExpenditureEntity(Parcel in) {
        mCompanyName = in.readString();
        mCreatedAt = in.readLong();
        mEndDate = in.readString();
        mExpenditureId = in.readLong();
        mGenerate = in.readString();
        mParkId = in.readLong();
        mParkName = in.readString();
        mPayment = in.readString();
        mPaytime = in.readLong();
        mPropertyId = in.readLong();
        mPropertyName = in.readString();
        mRemark = in.readString();
        mStatus = in.readString();
        mTitle = in.readString();
        // Read with readInt to match the writeInt in writeToParcel; using readLong here would also
        // take the bytes of the next field.
        mTotalPrice = in.readInt();
        mTradesn = in.readString();
        mType = in.readString();
        mUnit = in.readInt();
        mUpdatedAt = in.readLong();
        mUserId = in.readLong();
        mUserName = in.readString();
    }

    /**
     * Android looks up a public static field named CREATOR to unparcel this class.
     * createFromParcel delegates to the Parcel constructor, and newArray serves typed-array
     * unparcelling.
     */
    public static final Creator<ExpenditureEntity> CREATOR = new Creator<ExpenditureEntity>() {
        @Override
        public ExpenditureEntity createFromParcel(Parcel in) {
            return new ExpenditureEntity(in);
        }

        @Override
        public ExpenditureEntity[] newArray(int size) {
            return new ExpenditureEntity[size];
        }
    };

    public String getCompanyName() {
        return mCompanyName;
    }

    public long getCreatedAt() {
        return mCreatedAt;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public long getExpenditureId() {
        return mExpenditureId;
    }

    public String getGenerate() {
        return mGenerate;
    }

    public long getParkId() {
        return mParkId;
    }

    public String getParkName() {
        return mParkName;
    }

    public String getPayment() {
        return mPayment;
    }

    public long getPaytime() {
        return mPaytime;
    }

    public long getPropertyId() {
        return mPropertyId;
    }

    public String getPropertyName() {
        return mPropertyName;
    }

    public String getRemark() {
        return mRemark;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getTotalPrice() {
        return mTotalPrice;
    }

    public String getTradesn() {
        return mTradesn;
    }

    public String getType() {
        return mType;
    }

    public int getUnit() {
        return mUnit;
    }

    public long getUpdatedAt() {
        return mUpdatedAt;
    }

    public long getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setCompanyName(String companyName) {
        mCompanyName = companyName;
    }

    public void setCreatedAt(long createdAt) {
        mCreatedAt = createdAt;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public void setExpenditureId(long expenditureId) {
        mExpenditureId = expenditureId;
    }

    public void setGenerate(String generate) {
        mGenerate = generate;
    }

    public void setParkId(long parkId) {
        mParkId = parkId;
    }

    public void setParkName(String parkName) {
        mParkName = parkName;
    }

    public void setPayment(String payment) {
        mPayment = payment;
    }

    public void setPaytime(long paytime) {
        mPaytime = paytime;
    }

    public void setPropertyId(long propertyId) {
        mPropertyId = propertyId;
    }

    public void setPropertyName(String propertyName) {
        mPropertyName = propertyName;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTotalPrice(int totalPrice) {
        mTotalPrice = totalPrice;
    }

    public void setTradesn(String tradesn) {
        mTradesn = tradesn;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setUnit(int unit) {
        mUnit = unit;
    }

    public void setUpdatedAt(long updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Appends the fields in the same order the Parcel constructor reads them. Adding a field means
     * adding a write here and a read at the matching position there. flags is not consulted, and a
     * null String is written as null and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCompanyName);
        dest.writeLong(mCreatedAt);
        dest.writeString(mEndDate);
        dest.writeLong(mExpenditureId);
        dest.writeString(mGenerate);
        dest.writeLong(mParkId);
        dest.writeString(mParkName);
        dest.writeString(mPayment);
        dest.writeLong(mPaytime);
        dest.writeLong(mPropertyId);
        dest.writeString(mPropertyName);
        dest.writeString(mRemark);
        dest.writeString(mStatus);
        dest.writeString(mTitle);
        // The two int fields use writeInt while ids and timestamps use writeLong; the widths here
        // must match the reads in the constructor.
        dest.writeInt(mTotalPrice);
        dest.writeString(mTradesn);
        dest.writeString(mType);
        dest.writeInt(mUnit);
        dest.writeLong(mUpdatedAt);
        dest.writeLong(mUserId);
        dest.writeString(mUserName);
    }
}
