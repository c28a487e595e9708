/*
 * Carries one feedback item, with its subject, optional image link, reply and timestamps, as
 * Gson-mapped fields. It also implements Parcelable. writeToParcel and the Parcel constructor
 * share a fixed order across eight fields, and CREATOR ties them together for the Android
 * framework. The accessors only get and set fields.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FeedbackEntity implements Parcelable {

    /**
     * canteenId is a String, while the other ids are long, so it is written and read with the
     * string calls of Parcel.
     */
    @SerializedName("canteenId")
    private String mCanteenId;
    @SerializedName("createdAt")
    private long mCreatedAt;
    @SerializedName("id")
    private long mId;
    @SerializedName("imgUrl")
    private String mImgUrl;
    @SerializedName("reply")
    private String mReply;
    @SerializedName("subject")
    private String mSubject;
    @SerializedName("updatedAt")
    private long mUpdatedAt;
    @SerializedName("userId")
    private long mUserId;

    public FeedbackEntity() {
    }

    /**
     * Reads strings and longs in exactly the order writeToParcel writes them. Swapping any two
     * reads shifts every value after them into the wrong field.
     */
    protected FeedbackEntity(Parcel in) {
        mCanteenId = in.readString();
        mCreatedAt = in.readLong();
        mId = in.readLong();
        mImgUrl = in.readString();
        mReply = in.readString();
        mSubject = in.readString();
        mUpdatedAt = in.readLong();
        mUserId = in.readLong();
    }

    /**
     * The framework finds this CREATOR field by name to rebuild FeedbackEntity instances and
     * arrays.
     */
    public static final Creator<FeedbackEntity> CREATOR = new Creator<FeedbackEntity>() {
        @Override
        public FeedbackEntity createFromParcel(Parcel in) {
            return new FeedbackEntity(in);
        }

        @Override
        public FeedbackEntity[] newArray(int size) {
            return new FeedbackEntity[size];
        }
    };

    public String getCanteenId() {
        return mCanteenId;
    }

    public long getCreatedAt() {
        return mCreatedAt;
    }

    public long getId() {
        return mId;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public String getReply() {
        return mReply;
    }

    public String getSubject() {
        return mSubject;
    }

    public long getUpdatedAt() {
        return mUpdatedAt;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setCanteenId(String canteenId) {
        mCanteenId = canteenId;
    }

    public void setCreatedAt(long createdAt) {
        mCreatedAt = createdAt;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setImgUrl(String imgUrl) {
        mImgUrl = imgUrl;
    }

    public void setReply(String reply) {
        mReply = reply;
    }

    public void setSubject(String subject) {
        mSubject = subject;
    }

    public void setUpdatedAt(long updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight fields in the constructor's read order. A null reply or image link is
     * written as null and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCanteenId);
        dest.writeLong(mCreatedAt);
        dest.writeLong(mId);
        dest.writeString(mImgUrl);
        dest.writeString(mReply);
        dest.writeString(mSubject);
        dest.writeLong(mUpdatedAt);
        dest.writeLong(mUserId);
    }
}
