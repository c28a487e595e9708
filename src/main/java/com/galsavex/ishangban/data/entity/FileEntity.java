/*
 * Holds the upgrade information the code parses from JSON: whether an upgrade is needed or
 * mandatory, a text of what changed, a download URL and a version code. It is Parcelable, so the
 * two flags travel as bytes, then the two strings, then the int, in matching order on the write
 * and read sides.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 文件信息
 */

public class FileEntity implements Parcelable {

    @SerializedName("isMust")
    private boolean mIsMust;
    @SerializedName("isNeedUpgrade")
    private boolean mIsNeedUpgrade;
    @SerializedName("updateContent")
    private String mUpdateContent;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("versionCode")
    private int mVersionCode;

    public FileEntity() {
    }

    /**
     * Reads the two flag bytes first, then the strings, then the version code, mirroring
     * writeToParcel. A nonzero byte becomes true.
     */
    protected FileEntity(Parcel in) {
        mIsMust = in.readByte() != 0;
        mIsNeedUpgrade = in.readByte() != 0;
        mUpdateContent = in.readString();
        mUrl = in.readString();
        mVersionCode = in.readInt();
    }

    /**
     * CREATOR is the name Android requires for rebuilding FileEntity objects and arrays from a
     * Parcel.
     */
    public static final Creator<FileEntity> CREATOR = new Creator<FileEntity>() {
        @Override
        public FileEntity createFromParcel(Parcel in) {
            return new FileEntity(in);
        }

        @Override
        public FileEntity[] newArray(int size) {
            return new FileEntity[size];
        }
    };

    public String getUpdateContent() {
        return mUpdateContent;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public boolean isIsMust() {
        return mIsMust;
    }

    public boolean isIsNeedUpgrade() {
        return mIsNeedUpgrade;
    }

    public void setIsMust(boolean isMust) {
        mIsMust = isMust;
    }

    public void setIsNeedUpgrade(boolean isNeedUpgrade) {
        mIsNeedUpgrade = isNeedUpgrade;
    }

    public void setUpdateContent(String updateContent) {
        mUpdateContent = updateContent;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setVersionCode(int versionCode) {
        mVersionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the flags as 1 or 0 bytes, then the strings and the int. This order is the
        // contract the Parcel constructor relies on.
        dest.writeByte((byte) (mIsMust ? 1 : 0));
        dest.writeByte((byte) (mIsNeedUpgrade ? 1 : 0));
        dest.writeString(mUpdateContent);
        dest.writeString(mUrl);
        dest.writeInt(mVersionCode);
    }
}
