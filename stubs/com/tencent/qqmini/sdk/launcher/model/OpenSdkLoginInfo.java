// Stand-in for the QQ mini-game SDK: an open-platform (QQ/WeChat) login.
package com.tencent.qqmini.sdk.launcher.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenSdkLoginInfo implements Parcelable {
    private String appId;
    private int loginType;
    private String payOpenId;
    private String payOpenKey;
    private String payAccessToken;
    private long expiresTime;

    public OpenSdkLoginInfo() {}

    protected OpenSdkLoginInfo(Parcel in) {
        appId = in.readString();
        loginType = in.readInt();
        payOpenId = in.readString();
        payOpenKey = in.readString();
        payAccessToken = in.readString();
        expiresTime = in.readLong();
    }

    public void setAppId(String appId) { this.appId = appId; }

    public int getLoginType() { return loginType; }

    public void setLoginType(int loginType) { this.loginType = loginType; }

    public void setPayOpenId(String payOpenId) { this.payOpenId = payOpenId; }

    public void setPayOpenKey(String payOpenKey) { this.payOpenKey = payOpenKey; }

    public void setPayAccessToken(String payAccessToken) { this.payAccessToken = payAccessToken; }

    public void setExpiresTime(long expiresTime) { this.expiresTime = expiresTime; }

    /** Valid while it has an open id and an access token and has not expired (expiry in ms). */
    public boolean isValidLoginState() {
        return payOpenId != null && !payOpenId.isEmpty() && payAccessToken != null && !payAccessToken.isEmpty()
                && (expiresTime <= 0 || expiresTime > System.currentTimeMillis());
    }

    public JSONObject toLoginInfoJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("appId", appId);
            o.put("loginType", loginType);
            o.put("openId", payOpenId);
            o.put("openKey", payOpenKey);
            o.put("accessToken", payAccessToken);
            o.put("expiresTime", expiresTime);
        } catch (JSONException ignored) {
        }
        return o;
    }

    public static OpenSdkLoginInfo fromLoginInfoJson(JSONObject o) {
        if (o == null) return null;
        OpenSdkLoginInfo i = new OpenSdkLoginInfo();
        i.appId = o.optString("appId", null);
        i.loginType = o.optInt("loginType");
        i.payOpenId = o.optString("openId", null);
        i.payOpenKey = o.optString("openKey", null);
        i.payAccessToken = o.optString("accessToken", null);
        i.expiresTime = o.optLong("expiresTime");
        return i;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeInt(loginType);
        dest.writeString(payOpenId);
        dest.writeString(payOpenKey);
        dest.writeString(payAccessToken);
        dest.writeLong(expiresTime);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<OpenSdkLoginInfo> CREATOR = new Creator<OpenSdkLoginInfo>() {
        @Override
        public OpenSdkLoginInfo createFromParcel(Parcel in) { return new OpenSdkLoginInfo(in); }

        @Override
        public OpenSdkLoginInfo[] newArray(int size) { return new OpenSdkLoginInfo[size]; }
    };
}
