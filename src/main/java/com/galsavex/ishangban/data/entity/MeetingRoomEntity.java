/*
 * Holds one meeting-room record as plain fields with getters and setters, and lets Android pass it
 * as a Parcelable. None of the fields carries @SerializedName, so any Gson mapping would use the
 * Java field names as JSON keys, and renaming a field would change its key. All eleven fields go
 * into the parcel in declaration order, and the Parcel constructor reads them back in that same
 * order.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MeetingRoomEntity implements Parcelable {

    private String councilStatus;
    private String device;
    private long id;
    private String images;
    private String location;
    private long parkId;
    private String parkPhone;
    /**
     * price and seatNum are ints, so they travel with writeInt and readInt. Changing either type
     * means changing both parcel calls for it.
     */
    private int price;
    private String remark;
    private int seatNum;
    private String subject;

    public MeetingRoomEntity() {
    }

    public String getCouncilStatus() {
        return councilStatus;
    }

    public String getDevice() {
        return device;
    }

    public long getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getLocation() {
        return location;
    }

    public long getParkId() {
        return parkId;
    }

    public String getParkPhone() {
        return parkPhone;
    }

    public int getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public String getSubject() {
        return subject;
    }

    public void setCouncilStatus(String councilStatus) {
        this.councilStatus = councilStatus;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setParkId(long parkId) {
        this.parkId = parkId;
    }

    public void setParkPhone(String parkPhone) {
        this.parkPhone = parkPhone;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * The read order must match writeToParcel exactly: string, string, long, string, string, long,
     * string, int, string, int, string. A mismatch corrupts every field after it.
     */
    protected MeetingRoomEntity(Parcel in) {
        this.councilStatus = in.readString();
        this.device = in.readString();
        this.id = in.readLong();
        this.images = in.readString();
        this.location = in.readString();
        this.parkId = in.readLong();
        this.parkPhone = in.readString();
        this.price = in.readInt();
        this.remark = in.readString();
        this.seatNum = in.readInt();
        this.subject = in.readString();
    }

    /**
     * The framework uses this to rebuild instances from a Parcel; newArray allocates typed arrays
     * of the given size.
     */
    public static final Creator<MeetingRoomEntity> CREATOR = new Creator<MeetingRoomEntity>() {
        @Override
        public MeetingRoomEntity createFromParcel(Parcel source) {
            return new MeetingRoomEntity(source);
        }

        @Override
        public MeetingRoomEntity[] newArray(int size) {
            return new MeetingRoomEntity[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used here. Null strings are allowed, because Parcel.writeString writes null and
     * readString gives it back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.councilStatus);
        dest.writeString(this.device);
        dest.writeLong(this.id);
        dest.writeString(this.images);
        dest.writeString(this.location);
        dest.writeLong(this.parkId);
        dest.writeString(this.parkPhone);
        dest.writeInt(this.price);
        dest.writeString(this.remark);
        dest.writeInt(this.seatNum);
        dest.writeString(this.subject);
    }
}
