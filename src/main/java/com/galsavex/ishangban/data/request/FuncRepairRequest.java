/*
 * Plain holder for a repair report: site, contact, phone, problem description and images, all
 * strings with getters and setters only. It has no SerializedName annotations, so a Gson-based
 * serializer would use these field names as the keys. It implements neither Serializable nor
 * Parcelable, so it cannot go into an Intent extra as it is.
 */
package com.galsavex.ishangban.data.request;

/**
 * 功能维修 request
 */
public class FuncRepairRequest {
    private String site;//办公地点
    private String contact;//联系人
    private String phone;//联系电话
    private String malfunction;//问题描述
    private String images;//图片


    public String getContact() {
        return contact;
    }

    public String getImages() {
        return images;
    }

    public String getMalfunction() {
        return malfunction;
    }

    public String getPhone() {
        return phone;
    }

    public String getSite() {
        return site;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setMalfunction(String malfunction) {
        this.malfunction = malfunction;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSite(String site) {
        this.site = site;
    }
}
