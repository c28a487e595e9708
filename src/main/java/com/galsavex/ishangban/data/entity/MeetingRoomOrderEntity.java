/*
 * Carries the data for one meeting-room order: begin and end times as longs, contact name and
 * phone, seat count, and two ids. Gson maps it through the @SerializedName keys, and Android
 * passes it as a Parcelable. The seven fields go into the parcel in declaration order, and the
 * Parcel constructor reads them in that same order.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MeetingRoomOrderEntity implements Parcelable {
    /**
     * No setter checks the time range, so any begin/end pair is stored just as given.
     */
    @SerializedName("beginTime")
    private long mBeginTime;
    @SerializedName("contact")
    private String mContact;
    @SerializedName("councilId")
    private long mCouncilId;
    @SerializedName("endTime")
    private long mEndTime;
    @SerializedName("parkId")
    private long mParkId;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("seatNum")
    private int mSeatNum;


    public MeetingRoomOrderEntity() {
    }

    /**
     * Reads long, string, long, long, long, string, int. This must stay in step with
     * writeToParcel, or later fields get the wrong bytes.
     */
    protected MeetingRoomOrderEntity(Parcel in) {
        this.mBeginTime = in.readLong();
        this.mContact = in.readString();
        this.mCouncilId = in.readLong();
        this.mEndTime = in.readLong();
        this.mParkId = in.readLong();
        this.mPhone = in.readString();
        this.mSeatNum = in.readInt();
    }

    /**
     * The framework looks up this public static field to unparcel orders and to build typed
     * arrays.
     */
    public static final Creator<MeetingRoomOrderEntity> CREATOR = new Creator<MeetingRoomOrderEntity>() {
        @Override
        public MeetingRoomOrderEntity createFromParcel(Parcel source) {
            return new MeetingRoomOrderEntity(source);
        }

        @Override
        public MeetingRoomOrderEntity[] newArray(int size) {
            return new MeetingRoomOrderEntity[size];
        }
    };

    public long getBeginTime() {
        return mBeginTime;
    }

    public String getContact() {
        return mContact;
    }

    public long getCouncilId() {
        return mCouncilId;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getParkId() {
        return mParkId;
    }

    public String getPhone() {
        return mPhone;
    }

    public int getSeatNum() {
        return mSeatNum;
    }

    public void setBeginTime(long beginTime) {
        this.mBeginTime = beginTime;
    }

    public void setContact(String contact) {
        this.mContact = contact;
    }

    public void setCouncilId(long councilId) {
        this.mCouncilId = councilId;
    }

    public void setEndTime(long endTime) {
        this.mEndTime = endTime;
    }

    public void setParkId(long parkId) {
        this.mParkId = parkId;
    }

    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    public void setSeatNum(int seatNum) {
        this.mSeatNum = seatNum;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. mContact and mPhone may be null, since Parcel.writeString accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mBeginTime);
        dest.writeString(this.mContact);
        dest.writeLong(this.mCouncilId);
        dest.writeLong(this.mEndTime);
        dest.writeLong(this.mParkId);
        dest.writeString(this.mPhone);
        dest.writeInt(this.mSeatNum);
    }
}
