/*
 * Holds one suggestion record, with content and reply text, ids, a read flag and timestamps, and
 * carries it through a Parcel. writeToParcel and the Parcel constructor follow the field
 * declaration order, adminId first and userPhone last, so declarations, reads and writes line up
 * one to one. Getters and setters expose the fields without checks.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SuggestEntity implements Parcelable {


  private long adminId;
  private String content;
  private long createdAt;
  private long id;
  /**
   * Crosses the parcel as one byte: true is written as 1 and read back as 1 != 0.
   */
  private boolean isRead;
  private long parkId;
  private String reply;
  private long updatedAt;
  private long userId;
  private String userName;
  private String userPhone;

  public SuggestEntity() {
  }


  /**
   * Each read must match the type and position of its write; createdAt and id are adjacent longs,
   * so swapping them on one side alone would exchange the timestamp and the id without any error.
   */
  protected SuggestEntity(Parcel in) {
    adminId = in.readLong();
    content = in.readString();
    createdAt = in.readLong();
    id = in.readLong();
    isRead = in.readByte() != 0;
    parkId = in.readLong();
    reply = in.readString();
    updatedAt = in.readLong();
    userId = in.readLong();
    userName = in.readString();
    userPhone = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(adminId);
    dest.writeString(content);
    dest.writeLong(createdAt);
    dest.writeLong(id);
    dest.writeByte((byte) (isRead ? 1 : 0));
    dest.writeLong(parkId);
    dest.writeString(reply);
    dest.writeLong(updatedAt);
    dest.writeLong(userId);
    dest.writeString(userName);
    dest.writeString(userPhone);
  }

  public static final Creator<SuggestEntity> CREATOR = new Creator<SuggestEntity>() {
    @Override
    public SuggestEntity createFromParcel(Parcel in) {
      return new SuggestEntity(in);
    }

    @Override
    public SuggestEntity[] newArray(int size) {
      return new SuggestEntity[size];
    }
  };

  public long getAdminId() {
    return adminId;
  }

  public String getContent() {
    return content;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public long getId() {
    return id;
  }

  public long getParkId() {
    return parkId;
  }

  public String getReply() {
    return reply;
  }

  public long getUpdatedAt() {
    return updatedAt;
  }

  public long getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public String getUserPhone() {
    return userPhone;
  }

  /**
   * The getter is named after the field, while its setter is setRead.
   */
  public boolean isRead() {
    return isRead;
  }

  public void setAdminId(long adminId) {
    this.adminId = adminId;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCreatedAt(long createdAt) {
    this.createdAt = createdAt;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setParkId(long parkId) {
    this.parkId = parkId;
  }

  public void setRead(boolean read) {
    isRead = read;
  }

  public void setReply(String reply) {
    this.reply = reply;
  }

  public void setUpdatedAt(long updatedAt) {
    this.updatedAt = updatedAt;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setUserPhone(String userPhone) {
    this.userPhone = userPhone;
  }

  /**
   * Returns 0 since no field is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
