/*
 * Carries one house id that Gson sends under the JSON key houseId, and passes between Android
 * components as a Parcel holding that one long.
 */
package com.galsavex.ishangban.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CollectionRequest implements Parcelable {

    /**
     * Gson reads and writes this field under houseId, so renaming the Java field does not change
     * the JSON.
     */
    @SerializedName("houseId")
    private long mHouseId;

    public CollectionRequest() {

    }

    public long getHouseId() {
        return mHouseId;
    }

    public void setHouseId(long houseId) {
        mHouseId = houseId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mHouseId);
    }

    /**
     * Reads back the single long that writeToParcel wrote; an id never set arrives as 0, because
     * the field is a primitive.
     */
    protected CollectionRequest(Parcel in) {
        mHouseId = in.readLong();
    }

    public static final Creator<CollectionRequest> CREATOR = new Creator<CollectionRequest>() {
        @Override
        public CollectionRequest createFromParcel(Parcel source) {
            return new CollectionRequest(source);
        }

        @Override
        public CollectionRequest[] newArray(int size) {
            return new CollectionRequest[size];
        }
    };
}
