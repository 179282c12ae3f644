/*
 * Supplies Base64-encoded forms of device identifiers from a lazily created singleton. Each getter
 * reads its raw value on first use, from SharedPreferMagic for the Android ID, IMEI, serial and
 * OAID or from TrackingMagic for the tracking device id. It then encodes the value and caches the
 * result in a field. Because each getter tests its cache with TextUtils.isEmpty, a cached empty
 * result counts as missing and is read and encoded again on the next call.
 */
package com.a3733.gamebox.magic;

import android.text.TextUtils;
import android.util.Log;

import com.a3733.gamebox.util.Base64Util;

public class DeviceEncodeMagic {

    /**
     * volatile makes the double-checked locking in getInstance work: a thread that sees a non-null
     * reference also sees a fully built object.
     */
    public static volatile DeviceEncodeMagic instance;

    public static DeviceEncodeMagic getInstance() {
        if (instance == null) {
            synchronized (DeviceEncodeMagic.class) {
                if (instance == null) {
                    instance = new DeviceEncodeMagic();
                }
            }
        }
        return instance;
    }

    /**
     * Nothing in this class clears these caches, so a raw identifier that changes after it was
     * encoded is not picked up.
     */
    public String encodedAndroidId;
    public String encodedImei;
    public String encodedSerial;
    public String encodedOaid;
    public String encodedTrackingId;

    public String getEncodedAndroidId() {
        if (!TextUtils.isEmpty(encodedAndroidId)) {
            return encodedAndroidId;
        }
        String androidId = SharedPreferMagic.getInstance().getAndroidId();
        Log.e("android_id", androidId);
        encodedAndroidId = Base64Util.encode(androidId);
        return encodedAndroidId;
    }

    public String getEncodedImei() {
        if (!TextUtils.isEmpty(encodedImei)) {
            return encodedImei;
        }
        encodedImei = Base64Util.encode(SharedPreferMagic.getInstance().getImei());
        return encodedImei;
    }

    public String getEncodedOaid() {
        if (!TextUtils.isEmpty(encodedOaid)) {
            return encodedOaid;
        }
        encodedOaid = Base64Util.encode(SharedPreferMagic.getInstance().getOaid());
        return encodedOaid;
    }

    public String getEncodedSerial() {
        if (!TextUtils.isEmpty(encodedSerial)) {
            return encodedSerial;
        }
        encodedSerial = Base64Util.encode(SharedPreferMagic.getInstance().getSerial());
        return encodedSerial;
    }

    public String getEncodedTrackingId() {
        if (!TextUtils.isEmpty(encodedTrackingId)) {
            return encodedTrackingId;
        }
        encodedTrackingId = Base64Util.encode(TrackingMagic.getInstance().getDeviceId());
        return encodedTrackingId;
    }
}
