/*
 * Holds one canteen comment and is used in both directions with Gson. Setters fill the canteen id,
 * tradesn, star and content for sending, while reply, isReply, user head, user name and createdAt
 * have only getters and so come from the JSON answer.
 */
package com.galsavex.ishangban.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 食堂评价
 */
public class CommentEntity {

    @SerializedName("canteenId")
    private long mCanteenId;
    @SerializedName("tradesn")
    private long mTradesn;
    @SerializedName("star")
    private int mStar;
    @SerializedName("content")
    private String mContent;
    @SerializedName("reply")
    private String mReply;
    @SerializedName("isReply")
    private boolean mIsReply;
    @SerializedName("userHead")
    private String mUserHead;
    @SerializedName("userName")
    private String mUserName;
    @SerializedName("createdAt")
    private long mCreatedAt;

    public CommentEntity() {
    }

    /**
     * Has no getter, so the value is read back only when Gson serializes the object; setTradesn
     * works the same way.
     */
    public void setCanteenId(long canteenId) {
        mCanteenId = canteenId;
    }

    public void setTradesn(long tradesn) {
        mTradesn = tradesn;
    }

    public int getStar() {
        return mStar;
    }

    public void setStar(int star) {
        mStar = star;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getReply() {
        return mReply;
    }

    public boolean isReply() {
        return mIsReply;
    }

    public String getUserHead() {
        return mUserHead;
    }

    public String getUserName() {
        return mUserName;
    }

    public long getCreatedAt() {
        return mCreatedAt;
    }
}
