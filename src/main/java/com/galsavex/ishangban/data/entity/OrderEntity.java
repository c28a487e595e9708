/*
 * Holds one order as a mutable bean, with getters and setters over its fields and a nested list of
 * OrderFoodEntity items, and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens every field in one fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence, so the two must always change together.
 * The food list is handed to OrderFoodEntity's own parcel code, so an order round-trips with its
 * items. No field is checked or derived here.
 */
package com.galsavex.ishangban.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An instance built by hand starts with Java defaults (null strings, 0 numbers, false, null list)
 * until the setters fill it.
 */
public class OrderEntity implements Parcelable {
    private String    phone;
    /**
     * Amounts are plain ints, and no relation between price, packPrice, sendPrice, totalPrice and
     * the coupon and discount sums is enforced here; any total must be supplied by the caller.
     */
    private int       price;
    private String    title;
    /**
     * Kept as a boolean but carried through the parcel as one byte: the writer emits 1 or 0 and
     * the reader treats any non-zero byte as true.
     */
    private boolean   isSend;
    private String    region;
    private String    status;
    private long      userId;
    private String    address;
    private String    contact;
    private String    payment;
    private String    paytime;
    private long      tradesn;
    private String    clinetIp;
    private String    sendTime;
    private String    userNote;
    private String    adminNote;
    private long      canteenId;
    private long      createdAt;
    private int       packPrice;
    private int       sendPrice;
    private long      updatedAt;
    private String discountId;
    private int totalPrice;
    private String coupomTitle;
    private int couponMoney;
    private long userCouponId;
    private int discountMoney;
    private String discountTitle;
    private long userAddressId;
    /**
     * May be null: writeTypedList marks a null list with -1, and createTypedArrayList returns null
     * for that count.
     */
    private List<OrderFoodEntity> orderFoods; //食物列表

    /**
     * Lets code create an empty order and fill it through the setters.
     */
    public OrderEntity(){}

    /**
     * Reads slots strictly in the sequence writeToParcel wrote them; a Parcel carries no field
     * names, so reading one slot out of turn silently shifts every later value into the wrong
     * field. Example: with isSend true, byte 1 follows title and comes back here as 1 != 0, that
     * is true.
     */
    protected OrderEntity(Parcel in) {
        phone = in.readString();
        price = in.readInt();
        title = in.readString();
        isSend = in.readByte() != 0;
        region = in.readString();
        status = in.readString();
        userId = in.readLong();
        address = in.readString();
        contact = in.readString();
        payment = in.readString();
        paytime = in.readString();
        tradesn = in.readLong();
        clinetIp = in.readString();
        sendTime = in.readString();
        userNote = in.readString();
        adminNote = in.readString();
        canteenId = in.readLong();
        createdAt = in.readLong();
        packPrice = in.readInt();
        sendPrice = in.readInt();
        updatedAt = in.readLong();
        discountId = in.readString();
        totalPrice = in.readInt();
        coupomTitle = in.readString();
        couponMoney = in.readInt();
        userCouponId = in.readLong();
        discountMoney = in.readInt();
        discountTitle = in.readString();
        userAddressId = in.readLong();
        // Rebuilds each item through OrderFoodEntity.CREATOR into a new ArrayList; a written count
        // of 2 yields two items, a count of 0 an empty list.
        orderFoods = in.createTypedArrayList(OrderFoodEntity.CREATOR);
    }

    /**
     * Android finds this static field by its exact name to rebuild orders from a parcel and to
     * size arrays of them, so it must keep that name.
     */
    public static final Creator<OrderEntity> CREATOR = new Creator<OrderEntity>() {
        @Override
        public OrderEntity createFromParcel(Parcel in) {
            return new OrderEntity(in);
        }

        @Override
        public OrderEntity[] newArray(int size) {
            return new OrderEntity[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getAdminNote() {
        return adminNote;
    }

    public long getCanteenId() {
        return canteenId;
    }

    public String getClinetIp() {
        return clinetIp;
    }

    public String getContact() {
        return contact;
    }

    public String getCoupomTitle() {
        return coupomTitle;
    }

    public int getCouponMoney() {
        return couponMoney;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDiscountId() {
        return discountId;
    }

    public int getDiscountMoney() {
        return discountMoney;
    }

    public String getDiscountTitle() {
        return discountTitle;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this order's items.
     */
    public List<OrderFoodEntity> getOrderFoods() {
        return orderFoods;
    }

    public int getPackPrice() {
        return packPrice;
    }

    public String getPayment() {
        return payment;
    }

    public String getPaytime() {
        return paytime;
    }

    public String getPhone() {
        return phone;
    }

    public int getPrice() {
        return price;
    }

    public String getRegion() {
        return region;
    }

    public int getSendPrice() {
        return sendPrice;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public long getTradesn() {
        return tradesn;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getUserAddressId() {
        return userAddressId;
    }

    public long getUserCouponId() {
        return userCouponId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserNote() {
        return userNote;
    }

    /**
     * The getter keeps the field name isSend, while its setter is named setSend.
     */
    public boolean isSend() {
        return isSend;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdminNote(String adminNote) {
        this.adminNote = adminNote;
    }

    public void setCanteenId(long canteenId) {
        this.canteenId = canteenId;
    }

    public void setClinetIp(String clinetIp) {
        this.clinetIp = clinetIp;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCoupomTitle(String coupomTitle) {
        this.coupomTitle = coupomTitle;
    }

    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public void setDiscountMoney(int discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setDiscountTitle(String discountTitle) {
        this.discountTitle = discountTitle;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this order.
     */
    public void setOrderFoods(List<OrderFoodEntity> orderFoods) {
        this.orderFoods = orderFoods;
    }

    public void setPackPrice(int packPrice) {
        this.packPrice = packPrice;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public void setSendPrice(int sendPrice) {
        this.sendPrice = sendPrice;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTradesn(long tradesn) {
        this.tradesn = tradesn;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserAddressId(long userAddressId) {
        this.userAddressId = userAddressId;
    }

    public void setUserCouponId(long userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserNote(String userNote) {
        this.userNote = userNote;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(phone);
        parcel.writeInt(price);
        parcel.writeString(title);
        parcel.writeByte((byte) (isSend ? 1 : 0));
        parcel.writeString(region);
        parcel.writeString(status);
        parcel.writeLong(userId);
        parcel.writeString(address);
        parcel.writeString(contact);
        parcel.writeString(payment);
        parcel.writeString(paytime);
        parcel.writeLong(tradesn);
        parcel.writeString(clinetIp);
        parcel.writeString(sendTime);
        parcel.writeString(userNote);
        parcel.writeString(adminNote);
        parcel.writeLong(canteenId);
        parcel.writeLong(createdAt);
        parcel.writeInt(packPrice);
        parcel.writeInt(sendPrice);
        parcel.writeLong(updatedAt);
        parcel.writeString(discountId);
        parcel.writeInt(totalPrice);
        parcel.writeString(coupomTitle);
        parcel.writeInt(couponMoney);
        parcel.writeLong(userCouponId);
        parcel.writeInt(discountMoney);
        parcel.writeString(discountTitle);
        parcel.writeLong(userAddressId);
        parcel.writeTypedList(orderFoods);
    }
}
