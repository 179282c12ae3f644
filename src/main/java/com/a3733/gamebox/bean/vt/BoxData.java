/*
 * Carries channel, device identifiers, account token and build-mode flags between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed sequence and the Parcel
 * constructor reads them back in that same sequence, so the two lists must change together:
 * adding, removing or reordering a field on only one side shifts every later read onto the wrong
 * value. Booleans travel as a single byte, written as 1 or 0, and any non-zero byte reads back as
 * true. CREATOR is the static field the Android framework looks up to rebuild instances from a
 * Parcel.
 */
package com.a3733.gamebox.bean.vt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 用来接收封装app的应用数据
 */

public class BoxData  implements Parcelable {

    public String rawChannel;  // actual channel name
    public String channel;
    public String uuid;
    public String uuid_b;
    public String serial;
    public String imei;
    public String android_id;
    public String oaid;
    public String device_id;
    public String medium_device_id;
    public String is_kefu;
    public boolean personal_recd_open;
    public String token;
    public boolean isUseVpn;
    public String reYunDeviceId;
    public boolean is_beta;
    public String company;
    public String protocolKeyId;
    public String userId;

    public boolean isWebApp;
    public boolean isTestA;
    public boolean isTestC;
    public boolean isOfficial; // 是不是官服包
    public String webAppBaseUrl;
    public String DOMAIN_PLAN_A; // domain_plan_a
    public String testMode;
    public String apiSLD;
    public boolean IS_SHADOW; // 是不是 shadow 包， 卧底
    public String hostPkg; // shadow 的 host 包名
    public String hostAppName; // shadow 的 host 应用名称

    /**
     * Leaves every String null and every boolean false, for callers that fill the public fields
     * directly.
     */
    public BoxData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, one read per field; a mismatch does not
     * fail but silently assigns values to the wrong fields.
     */
    public BoxData(Parcel in) {
        rawChannel = in.readString();
        channel = in.readString();
        uuid = in.readString();
        uuid_b = in.readString();
        serial = in.readString();
        imei = in.readString();
        android_id = in.readString();
        oaid = in.readString();
        device_id = in.readString();
        medium_device_id = in.readString();
        is_kefu = in.readString();
        // A boolean is read from one byte, so a written 1 comes back as true and 0 as false.
        personal_recd_open = in.readByte() != 0;
        token = in.readString();
        isUseVpn = in.readByte() != 0;
        reYunDeviceId = in.readString();
        is_beta = in.readByte() != 0;
        company = in.readString();
        protocolKeyId = in.readString();
        userId = in.readString();
        isWebApp = in.readByte() != 0;
        isTestA = in.readByte() != 0;
        isTestC = in.readByte() != 0;
        isOfficial = in.readByte() != 0;
        webAppBaseUrl = in.readString();
        DOMAIN_PLAN_A  = in.readString();
        testMode  = in.readString();
        apiSLD  = in.readString();
        IS_SHADOW  = in.readByte() != 0;
        hostPkg  = in.readString();
        hostAppName  = in.readString();
    }

    /**
     * Parcelable requires this public static field to be named CREATOR; the framework calls
     * createFromParcel, which delegates to the Parcel constructor.
     */
    public static final Creator<BoxData> CREATOR = new Creator<BoxData>() {
        @Override
        public BoxData createFromParcel(Parcel in) {
            return new BoxData(in);
        }

        @Override
        public BoxData[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new BoxData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This write order is the parcel layout; the Parcel constructor must follow it line for
        // line, with booleans as one byte.
        dest.writeString(rawChannel);
        dest.writeString(channel);
        dest.writeString(uuid);
        dest.writeString(uuid_b);
        dest.writeString(serial);
        dest.writeString(imei);
        dest.writeString(android_id);
        dest.writeString(oaid);
        dest.writeString(device_id);
        dest.writeString(medium_device_id);
        dest.writeString(is_kefu);
        dest.writeByte((byte) (personal_recd_open ? 1 : 0));
        dest.writeString(token);
        dest.writeByte((byte) (isUseVpn ? 1 : 0));
        dest.writeString(reYunDeviceId);
        dest.writeByte((byte) (is_beta ? 1 : 0));
        dest.writeString(company);
        dest.writeString(protocolKeyId);
        dest.writeString(userId);
        dest.writeByte((byte) (isWebApp ? 1 : 0));
        dest.writeByte((byte) (isTestA ? 1 : 0));
        dest.writeByte((byte) (isTestC ? 1 : 0));
        dest.writeByte((byte) (isOfficial ? 1 : 0));
        dest.writeString(webAppBaseUrl);
        dest.writeString(DOMAIN_PLAN_A);
        dest.writeString(testMode);
        dest.writeString(apiSLD);
        dest.writeByte((byte) (IS_SHADOW ? 1 : 0));
        dest.writeString(hostPkg);
        dest.writeString(hostAppName);
    }
}
