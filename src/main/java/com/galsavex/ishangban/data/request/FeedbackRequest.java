/*
 * Feedback payload of a subject text and an image URL string, which Gson maps to the keys subject
 * and imgUrl; it is Serializable rather than Parcelable.
 */
package com.galsavex.ishangban.data.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 意见反馈
 */
public class FeedbackRequest implements Serializable {

    @SerializedName("imgUrl")
    private String mImgUrl;//图片

    @SerializedName("subject")
    private String mSubject;//反馈内容

    public FeedbackRequest() {
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public String getSubject() {
        return mSubject;
    }

    public void setImgUrl(String imgUrl) {
        mImgUrl = imgUrl;
    }

    public void setSubject(String subject) {
        mSubject = subject;
    }
}
