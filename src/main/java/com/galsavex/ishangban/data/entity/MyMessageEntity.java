/*
 * Holds one message record (ids, text, timestamps as longs, and three boolean flags) and lets
 * Android pass it as a Parcelable. The fields carry no @SerializedName, so any Gson mapping would
 * use the Java field names as keys. The parcel order is not the declaration order, because isSms
 * is written right after intro. writeToParcel and the Parcel constructor, which here comes after
 * it, must always use the same sequence.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MyMessageEntity implements Parcelable {

    private long id;
    private String intro;
    private String title;
    private boolean isSms;
    private boolean isRead;
    private boolean isSend;
    private String content;
    private long sendData;
    /**
     * toUserId and fromUserId are strings, while toLoginName is a long, so each travels with a
     * different Parcel call.
     */
    private String toUserId;
    private long createdAt;
    private long updatedAt;
    private String fromUserId;
    private long toLoginName;


    public MyMessageEntity() {
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public long getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public long getSendData() {
        return sendData;
    }

    public String getTitle() {
        return title;
    }

    public long getToLoginName() {
        return toLoginName;
    }

    public String getToUserId() {
        return toUserId;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isSend() {
        return isSend;
    }

    public boolean isSms() {
        return isSms;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * The parameter is named read rather than isRead, so the field can be assigned without a this
     * prefix.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public void setSendData(long sendData) {
        this.sendData = sendData;
    }

    public void setSms(boolean sms) {
        isSms = sms;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToLoginName(long toLoginName) {
        this.toLoginName = toLoginName;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 13 values. flags is not used, and null strings are accepted by writeString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.intro);
        // The booleans have no direct writer here, so each goes out as byte 1 or 0. isSms sits
        // between intro and title, and the constructor reads it at that same position.
        dest.writeByte(this.isSms ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSend ? (byte) 1 : (byte) 0);
        dest.writeString(this.content);
        dest.writeLong(this.sendData);
        dest.writeString(this.toUserId);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        dest.writeString(this.fromUserId);
        dest.writeLong(this.toLoginName);
    }

    /**
     * Mirrors writeToParcel step by step: long, string, byte, string, byte, byte, string, long,
     * string, long, long, string, long. Any non-zero byte becomes true.
     */
    protected MyMessageEntity(Parcel in) {
        this.id = in.readLong();
        this.intro = in.readString();
        this.isSms = in.readByte() != 0;
        this.title = in.readString();
        this.isRead = in.readByte() != 0;
        this.isSend = in.readByte() != 0;
        this.content = in.readString();
        this.sendData = in.readLong();
        this.toUserId = in.readString();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
        this.fromUserId = in.readString();
        this.toLoginName = in.readLong();
    }

    /**
     * Used by the framework to rebuild messages from a Parcel and to create typed arrays.
     */
    public static final Creator<MyMessageEntity> CREATOR = new Creator<MyMessageEntity>() {
        @Override
        public MyMessageEntity createFromParcel(Parcel source) {
            return new MyMessageEntity(source);
        }

        @Override
        public MyMessageEntity[] newArray(int size) {
            return new MyMessageEntity[size];
        }
    };
}
