/*
 * Parcelable record for one picture entry. Its fields are public and can be set directly, through
 * void setters, or through setters that return this for chaining. The parcel constructor and
 * writeToParcel must list the fields in exactly the same order and with matching types, because
 * Parcel data carries no field names.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AdEntity implements Parcelable {
    public long createdAt;
    public int id;
    public String image;
    public int insideId;
    public boolean isHide;
    public String remark;
    public int sortOrder;
    public String title;
    public String type;
    public String url;

    public AdEntity() {
    }

    /**
     * Field order here mirrors writeToParcel. A new field must go into the same slot in both
     * places, or every later read shifts.
     */
    protected AdEntity(Parcel in) {
        createdAt = in.readLong();
        id = in.readInt();
        image = in.readString();
        insideId = in.readInt();
        // The flag travels as one byte, and any nonzero value reads back as true.
        isHide = in.readByte() != 0;
        remark = in.readString();
        sortOrder = in.readInt();
        title = in.readString();
        type = in.readString();
        url = in.readString();
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getInsideId() {
        return insideId;
    }

    public String getRemark() {
        return remark;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHide() {
        return isHide;
    }

    /**
     * Most setters return this so calls can chain, e.g. new AdEntity().setId(3).setTitle(t).
     * setImage and setUrl return void and end a chain.
     */
    public AdEntity setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public AdEntity setHide(boolean hide) {
        isHide = hide;
        return this;
    }

    public AdEntity setId(int id) {
        this.id = id;
        return this;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public AdEntity setInsideId(int insideId) {
        this.insideId = insideId;
        return this;
    }

    public AdEntity setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AdEntity setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public AdEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdEntity setType(String type) {
        this.type = type;
        return this;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(createdAt);
        dest.writeInt(id);
        dest.writeString(image);
        dest.writeInt(insideId);
        // Writes 1 or 0 to match the byte test in the parcel constructor.
        dest.writeByte((byte) (isHide ? 1 : 0));
        dest.writeString(remark);
        dest.writeInt(sortOrder);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(url);
    }

    public static final Creator<AdEntity> CREATOR = new Creator<AdEntity>() {
        @Override
        public AdEntity createFromParcel(Parcel in) {
            return new AdEntity(in);
        }

        @Override
        public AdEntity[] newArray(int size) {
            return new AdEntity[size];
        }
    };
}
