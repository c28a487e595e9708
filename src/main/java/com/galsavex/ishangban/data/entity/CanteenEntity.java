/*
 * Holds one canteen that Gson fills from JSON, with the opening times and week kept as strings
 * beside the send price, send time and isSend values, and passes it between Android components as
 * a Parcelable. writeToParcel and the protected Parcel constructor handle all thirteen fields in
 * one order, so both must change together. The ActiviEntity field has no @SerializedName and is
 * filled through setActiviEntity. Apart from that field, everything is read-only after
 * construction.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 食堂. activiEntity is not part of the answer; callers set it from getCanteenActivity.
 */
public class CanteenEntity implements Parcelable {

    /**
     * Lets Android rebuild instances from a parcel: createFromParcel delegates to the protected
     * constructor, and newArray returns a typed array of nulls of the given size.
     */
    public static final Creator<CanteenEntity> CREATOR = new Creator<CanteenEntity>() {
        @Override
        public CanteenEntity createFromParcel(Parcel in) {
            return new CanteenEntity(in);
        }

        @Override
        public CanteenEntity[] newArray(int size) {
            return new CanteenEntity[size];
        }
    };
    @SerializedName("id")
    private long mId;
    @SerializedName("canteenName")
    private String mCanteenName;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("notice")
    private String mNotice;
    @SerializedName("imgUrl")
    private String mImgUrl;
    @SerializedName("beginTime")
    private String mBeginTime;
    @SerializedName("endTime")
    private String mEndTime;
    @SerializedName("week")
    private String mWeek;
    @SerializedName("sendPrice")
    private int mSendPrice;
    @SerializedName("sendTime")
    private double mSendTime;
    @SerializedName("isSend")
    private boolean mIsSend;
    /**
     * Travels in the parcel with the other fields and may be null, because writeParcelable and
     * readParcelable carry a null value as null.
     */
    private ActiviEntity mActiviEntity;

    public CanteenEntity() {
    }

    /**
     * Mirrors writeToParcel field for field. The boolean is rebuilt from a byte, where any
     * non-zero value means true. ActiviEntity is read with its own class loader so that its class
     * can be found.
     */
    protected CanteenEntity(Parcel in) {
        mId = in.readLong();
        mCanteenName = in.readString();
        mAddress = in.readString();
        mPhone = in.readString();
        mNotice = in.readString();
        mImgUrl = in.readString();
        mBeginTime = in.readString();
        mEndTime = in.readString();
        mWeek = in.readString();
        mSendPrice = in.readInt();
        mSendTime = in.readDouble();
        mIsSend = in.readByte() != 0;
        mActiviEntity = in.readParcelable(ActiviEntity.class.getClassLoader());
    }

    public long getId() {
        return mId;
    }

    public String getCanteenName() {
        return mCanteenName;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getNotice() {
        return mNotice;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public String getBeginTime() {
        return mBeginTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public String getWeek() {
        return mWeek;
    }

    public int getSendPrice() {
        return mSendPrice;
    }

    public double getSendTime() {
        return mSendTime;
    }

    public boolean isSend() {
        return mIsSend;
    }

    public ActiviEntity getActiviEntity() {
        return mActiviEntity;
    }

    public void setActiviEntity(ActiviEntity activiEntity) {
        mActiviEntity = activiEntity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mCanteenName);
        dest.writeString(mAddress);
        dest.writeString(mPhone);
        dest.writeString(mNotice);
        dest.writeString(mImgUrl);
        dest.writeString(mBeginTime);
        dest.writeString(mEndTime);
        dest.writeString(mWeek);
        dest.writeInt(mSendPrice);
        dest.writeDouble(mSendTime);
        // Stores the flag as byte 1 or 0, which the constructor turns back into a boolean with !=
        // 0.
        dest.writeByte((byte) (mIsSend ? 1 : 0));
        // Written last to match the read order. The flags are passed on to the nested parcelable.
        dest.writeParcelable(mActiviEntity, flags);
    }
}
