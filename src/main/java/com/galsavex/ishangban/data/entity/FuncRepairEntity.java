/*
 * Carries one record with contact, phone, site, malfunction text, images, a read flag, two ids and
 * two long timestamps, and makes it Parcelable. writeToParcel and the Parcel constructor walk the
 * ten fields in the same alphabetical order and must stay in step.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FuncRepairEntity implements Parcelable {

    public static final Parcelable.Creator<FuncRepairEntity> CREATOR = new Parcelable.Creator<FuncRepairEntity>() {
        @Override
        public FuncRepairEntity createFromParcel(Parcel source) {
            return new FuncRepairEntity(source);
        }

        @Override
        public FuncRepairEntity[] newArray(int size) {
            return new FuncRepairEntity[size];
        }
    };
    private String contact;
    private long createdAt;
    private long id;
    private String images;
    private boolean isRead;
    private String malfunction;
    private long parkId;
    private String phone;
    private String site;
    private long updatedAt;

    public FuncRepairEntity() {
    }

    /**
     * isRead is rebuilt from a single byte. Any nonzero value reads as true, which matches the 1
     * or 0 that writeToParcel stores.
     */
    protected FuncRepairEntity(Parcel in) {
        this.contact = in.readString();
        this.createdAt = in.readLong();
        this.id = in.readLong();
        this.images = in.readString();
        this.isRead = in.readByte() != 0;
        this.malfunction = in.readString();
        this.parkId = in.readLong();
        this.phone = in.readString();
        this.site = in.readString();
        this.updatedAt = in.readLong();
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    /**
     * The getter is isRead and the setter is setRead, so bean-style tools see a property named
     * read rather than isRead.
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getMalfunction() {
        return malfunction;
    }

    public void setMalfunction(String malfunction) {
        this.malfunction = malfunction;
    }

    public long getParkId() {
        return parkId;
    }

    public void setParkId(long parkId) {
        this.parkId = parkId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes contact, createdAt, id, images, isRead, malfunction, parkId, phone, site, updatedAt,
     * the same order the constructor reads. One extra or missing write shifts every value after
     * it, because the three longs and the flag byte are read by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contact);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.id);
        dest.writeString(this.images);
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
        dest.writeString(this.malfunction);
        dest.writeLong(this.parkId);
        dest.writeString(this.phone);
        dest.writeString(this.site);
        dest.writeLong(this.updatedAt);
    }
}
