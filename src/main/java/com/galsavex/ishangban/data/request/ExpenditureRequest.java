/*
 * Holds one cost-estimate record: lease end date, id, creation time, payment cycle, remark, total
 * price, type and unit price. It moves between components as a Parcel. The three numeric fields
 * are boxed Integers, but the Parcel code writes and reads them as plain ints. So expenditureId,
 * totalPrice and unit must all be set before writeToParcel runs, and a record rebuilt from a
 * Parcel always has them non-null.
 */
package com.galsavex.ishangban.data.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 费用测算 request
 */
public class ExpenditureRequest implements Parcelable {

    private String endDate;//租约结束时间
    /**
     * expenditureId, totalPrice and unit start as null, since they are boxed; only the string
     * fields can cross the Parcel as null.
     */
    private Integer expenditureId;//数据id
    private String generate;//创建时间
    private String payment;//付款周期
    private String remark;//备注
    private Integer totalPrice;//总价
    private String type;//类型
    private Integer unit;//单个价格


    public ExpenditureRequest() {
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Unboxes the Integer, so the id must be set first; otherwise this call throws
     * NullPointerException.
     */
    public int getExpenditureId() {
        return expenditureId;
    }

    /**
     * Takes a primitive int and autoboxes it, so this setter cannot clear the id back to null.
     */
    public void setExpenditureId(int expenditureId) {
        this.expenditureId = expenditureId;
    }

    public String getGenerate() {
        return generate;
    }

    public void setGenerate(String generate) {
        this.generate = generate;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getUnit() {
        return unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is String, int, String, String, String, int, String, int. Each writeInt
        // unboxes its field, and the reads in the Parcel constructor must follow this exact order.
        dest.writeString(this.endDate);
        dest.writeInt(this.expenditureId);
        dest.writeString(this.generate);
        dest.writeString(this.payment);
        dest.writeString(this.remark);
        dest.writeInt(this.totalPrice);
        dest.writeString(this.type);
        dest.writeInt(this.unit);
    }

    /**
     * Reads in the same order as writeToParcel; the three readInt results are autoboxed, so these
     * fields are never null after unparcelling.
     */
    protected ExpenditureRequest(Parcel in) {
        this.endDate = in.readString();
        this.expenditureId = in.readInt();
        this.generate = in.readString();
        this.payment = in.readString();
        this.remark = in.readString();
        this.totalPrice = in.readInt();
        this.type = in.readString();
        this.unit = in.readInt();
    }

    public static final Creator<ExpenditureRequest> CREATOR = new Creator<ExpenditureRequest>() {
        @Override
        public ExpenditureRequest createFromParcel(Parcel source) {
            return new ExpenditureRequest(source);
        }

        @Override
        public ExpenditureRequest[] newArray(int size) {
            return new ExpenditureRequest[size];
        }
    };
}
