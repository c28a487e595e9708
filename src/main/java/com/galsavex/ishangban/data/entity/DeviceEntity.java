/*
 * Pairs a device name with an image resource id, both set and read through plain accessors. The
 * class carries no Gson names and no Parcelable code.
 */
package com.galsavex.ishangban.data.entity;

/**
 * 会议室设备; imgRes is a mipmap id.
 */
public class DeviceEntity {

    private String name;
    private int imgRes;

    public DeviceEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }
}
