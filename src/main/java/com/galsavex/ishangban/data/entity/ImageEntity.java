/*
 * Wraps a single url string under the JSON key url and makes it Parcelable so it can pass between
 * Android components.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageEntity implements Parcelable {

    public static final Parcelable.Creator<ImageEntity> CREATOR = new Parcelable.Creator<ImageEntity>() {
        @Override
        public ImageEntity createFromParcel(Parcel source) {
            return new ImageEntity(source);
        }

        @Override
        public ImageEntity[] newArray(int size) {
            return new ImageEntity[size];
        }
    };
    @SerializedName("url")
    private String mUrl;

    public ImageEntity() {
    }

    /**
     * Reads the one string that writeToParcel writes. A null url is written and read back as null,
     * not as an empty string.
     */
    protected ImageEntity(Parcel in) {
        this.mUrl = in.readString();
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added later must be written here and read in the constructor in the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mUrl);
    }
}
