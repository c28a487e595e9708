/*
 * Represents one record with area, fee, total fee, build and image strings, a phone, a remark and
 * two flags; Gson maps it from JSON keys and it is Parcelable. Identity rests on the id alone,
 * because equals and hashCode both use only mId. A Set therefore keeps one instance per id even
 * when other fields differ. The Parcel constructor and writeToParcel share one field order, and
 * each flag is stored as a single byte.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class HousesEntity implements Parcelable {

    public static final Parcelable.Creator<HousesEntity> CREATOR = new Parcelable.Creator<HousesEntity>() {
        @Override
        public HousesEntity createFromParcel(Parcel source) {
            return new HousesEntity(source);
        }

        @Override
        public HousesEntity[] newArray(int size) {
            return new HousesEntity[size];
        }
    };
    /**
     * The SerializedName strings are the JSON keys; the m-prefixed Java names can change, but the
     * key strings cannot without breaking the mapping.
     */
    @SerializedName("area")
    private int mArea;
    @SerializedName("beautiful")
    private String mBeautiful;
    @SerializedName("buildId")
    private long mBuildId;
    @SerializedName("buildName")
    private String mBuildName;
    @SerializedName("fee")
    private int mFee;
    @SerializedName("id")
    private long mId;
    @SerializedName("images")
    private String mImages;
    @SerializedName("isDelete")
    private boolean mIsDelete;
    @SerializedName("isNot")
    private boolean mIsNot;
    @SerializedName("remark")
    private String mRemark;
    @SerializedName("totalFee")
    private int mTotalFee;
    @SerializedName("phone")
    private String mPhone;

    public HousesEntity() {
    }

    /**
     * Reads area, beautiful, buildId, buildName, fee, id, images, isDelete, isNot, remark,
     * totalFee, phone in writeToParcel's order. Swapping a readInt and a readLong misaligns every
     * later field, because ints and longs take different widths.
     */
    protected HousesEntity(Parcel in) {
        this.mArea = in.readInt();
        this.mBeautiful = in.readString();
        this.mBuildId = in.readLong();
        this.mBuildName = in.readString();
        this.mFee = in.readInt();
        this.mId = in.readLong();
        this.mImages = in.readString();
        this.mIsDelete = in.readByte() != 0;
        this.mIsNot = in.readByte() != 0;
        this.mRemark = in.readString();
        this.mTotalFee = in.readInt();
        this.mPhone = in.readString();
    }

    /**
     * Equality looks at id only. Two houses with the same id compare equal, and area, fee, names
     * and flags are ignored.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without an explicit check.
        // It also accepts subclasses.
        if (!(o instanceof HousesEntity)) {
            return false;
        }
        HousesEntity target = (HousesEntity) o;

        // For example, ids 42 and 42 with fees 100 and 200 give true, while ids 42 and 43 give
        // false even if every other field matches.
        return target.getId() == mId;
    }

    /**
     * XORs the high and low 32-bit halves of the id, the same formula as Long.hashCode, so equal
     * ids always hash alike as equals requires. Example: id 5 gives 5 ^ 0 = 5, and id 4294967301
     * (2^32 + 5) gives 5 ^ 1 = 4 after the int cast.
     */
    @Override
    public int hashCode() {
        return (int) (mId ^ (mId >>> 32));
    }

    public int getArea() {
        return mArea;
    }

    public String getBeautiful() {
        return mBeautiful;
    }

    public long getBuildId() {
        return mBuildId;
    }

    public String getBuildName() {
        return mBuildName;
    }

    public int getFee() {
        return mFee;
    }

    public long getId() {
        return mId;
    }

    public String getImages() {
        return mImages;
    }

    /**
     * The accessor adds is to a name that already starts with Is, giving isIsDelete, and likewise
     * isIsNot below.
     */
    public boolean isIsDelete() {
        return mIsDelete;
    }

    public boolean isIsNot() {
        return mIsNot;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getRemark() {
        return mRemark;
    }

    public int getTotalFee() {
        return mTotalFee;
    }

    public void setArea(int area) {
        mArea = area;
    }

    public void setBeautiful(String beautiful) {
        mBeautiful = beautiful;
    }

    public void setBuildId(long buildId) {
        mBuildId = buildId;
    }

    public void setBuildName(String buildName) {
        mBuildName = buildName;
    }

    public void setFee(int fee) {
        mFee = fee;
    }

    /**
     * Because equals and hashCode follow mId, changing the id while the object is in a HashSet or
     * used as a HashMap key leaves it filed under the old hash, and lookups stop finding it.
     */
    public void setId(long id) {
        mId = id;
    }

    public void setImages(String images) {
        mImages = images;
    }

    public void setIsDelete(boolean isDelete) {
        mIsDelete = isDelete;
    }

    public void setIsNot(boolean isNot) {
        mIsNot = isNot;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    public void setTotalFee(int totalFee) {
        mTotalFee = totalFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each flag is written as one byte, 1 for true and 0 for false, and the constructor reads any
     * nonzero byte as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mArea);
        dest.writeString(this.mBeautiful);
        dest.writeLong(this.mBuildId);
        dest.writeString(this.mBuildName);
        dest.writeInt(this.mFee);
        dest.writeLong(this.mId);
        dest.writeString(this.mImages);
        dest.writeByte(this.mIsDelete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsNot ? (byte) 1 : (byte) 0);
        dest.writeString(this.mRemark);
        dest.writeInt(this.mTotalFee);
        dest.writeString(this.mPhone);
    }
}
