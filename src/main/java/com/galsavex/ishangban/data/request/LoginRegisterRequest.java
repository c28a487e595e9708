/*
 * Login and registration payload: phone, password and verification code come from the caller, plus
 * a client UUID and platform code that each new instance fills in itself. Every constructor, the
 * Parcel one included, first runs the field initializers, so App.getInstance() must already be
 * usable whenever an instance is made. All five strings cross a Parcel in one fixed order.
 */
package com.galsavex.ishangban.data.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.util.DeviceUtil;

/**
 * 注册、登录
 */
public class LoginRegisterRequest implements Parcelable {

    private String phone;//电话号码
    private String password;//密码
    private String verify;//验证码
    /**
     * Filled from DeviceUtil with the application instance each time an object is built; the
     * Parcel constructor also runs this, then replaces the value with the parcelled one.
     */
    private String clientUuid = DeviceUtil.getUuid(App.getInstance());//客户端UUID
    /**
     * Every new instance starts with A; setClientPlatform can still override it before sending.
     */
    private String clientPlatform = "A";//客户端平台（A：Android）

    public LoginRegisterRequest() {
    }

    public String getClientPlatform() {
        return clientPlatform;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerify() {
        return verify;
    }

    public void setClientPlatform(String clientPlatform) {
        this.clientPlatform = clientPlatform;
    }

    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is phone, password, verify, clientUuid, clientPlatform, and the Parcel
        // constructor reads in exactly this order; all are strings, so a mismatch would not fail,
        // it would just swap values.
        dest.writeString(this.phone);
        dest.writeString(this.password);
        dest.writeString(this.verify);
        dest.writeString(this.clientUuid);
        dest.writeString(this.clientPlatform);
    }

    protected LoginRegisterRequest(Parcel in) {
        this.phone = in.readString();
        this.password = in.readString();
        this.verify = in.readString();
        this.clientUuid = in.readString();
        this.clientPlatform = in.readString();
    }

    public static final Creator<LoginRegisterRequest> CREATOR = new Creator<LoginRegisterRequest>() {
        @Override
        public LoginRegisterRequest createFromParcel(Parcel source) {
            return new LoginRegisterRequest(source);
        }

        @Override
        public LoginRegisterRequest[] newArray(int size) {
            return new LoginRegisterRequest[size];
        }
    };
}
