/*
 * Base for one server request. A subclass supplies the URL, the body and a parser, and it receives
 * the parsed result through deliver, which RequestExecutor calls after the request runs. Shared
 * helpers build the package and device blocks of the protocol: the app key comes from
 * ChannelContext, device data from the util DeviceInfo helper, and caller-supplied values from a
 * string map. type defaults to 1, and RequestExecutor passes it to the HTTP config as the retry
 * count.
 */
package com.uc.channelsdk.base.business;

import android.content.Context;
import android.graphics.Point;

import com.uc.channelsdk.base.util.DeviceInfo;
import com.uc.channelsdk.base.util.StringUtil2;

import java.util.HashMap;

public abstract class RequestBuilder2<T> {
    public int type;
    public final Context context;

    public RequestBuilder2(Context context) {
        this.context = context;
        this.type = 1;
    }

    /**
     * Runs on the main thread with a result code of 0 for success, 1 for a network error, 2 for a
     * parse error or 3 for an empty body. t is null unless the code is 0.
     */
    public abstract void deliver(T t, int i);

    /**
     * An empty body makes RequestExecutor stop before any network call and report code 3.
     */
    public abstract String getBody();

    public abstract String getUrl();

    /**
     * Must return null when the response cannot be used; RequestExecutor then reports code 2.
     */
    public abstract T parse(String str);

    /**
     * Never returns null. A null map, an absent key, or a value that StringUtil2.isEmpty accepts
     * all yield an empty string, so every field built through this helper is non-null.
     */
    public static String getParam(HashMap<String, String> hashMap, String str) {
        if (hashMap != null && hashMap.containsKey(str)) {
            String str2 = hashMap.get(str);
            if (StringUtil2.isEmpty(str2)) {
                return "";
            }
            return str2;
        }
        return "";
    }

    public final ProtocolField.PackageInfo buildPackageInfo(HashMap<String, String> paramsMap) {
        ProtocolField.PackageInfo packageInfo = new ProtocolField.PackageInfo();
        packageInfo.appKey = ChannelContext.SingletonHolder.getInstance().appKey;
        packageInfo.packageName = DeviceInfo.getPackageName(this.context);
        packageInfo.version = DeviceInfo.getVersionName(this.context);
        packageInfo.bid = getParam(paramsMap, "bid");
        packageInfo.language = getParam(paramsMap, "lang");
        packageInfo.serialNumber = getParam(paramsMap, "sn");
        packageInfo.batchSeq = getParam(paramsMap, "bseq");
        packageInfo.channel = getParam(paramsMap, "ch");
        packageInfo.bidType = getParam(paramsMap, "btype");
        packageInfo.bidMode = getParam(paramsMap, "bmode");
        packageInfo.protocolVersion = getParam(paramsMap, "pver");
        packageInfo.sdkVersion = getParam(paramsMap, "sver");
        packageInfo.applicationId = getParam(paramsMap, "aid");
        packageInfo.campaignId = getParam(paramsMap, "cid");
        return packageInfo;
    }

    /**
     * Only utdid comes from the map. Every other field is read from the device helper at call
     * time.
     */
    public final ProtocolField.DeviceInfo buildDeviceInfo(HashMap<String, String> paramsMap) {
        String screenWidthHeight;
        ProtocolField.DeviceInfo deviceInfo = new ProtocolField.DeviceInfo();
        deviceInfo.framework = DeviceInfo.getPlatform();
        deviceInfo.utdid = getParam(paramsMap, "utdid");
        Point screenSize = DeviceInfo.getScreenSize(this.context);
        // An unknown size gives an empty string. Otherwise width comes first, then height, joined
        // by x, so a 1080 by 1920 point becomes 1080x1920.
        if (screenSize == null) {
            screenWidthHeight = "";
        } else {
            screenWidthHeight = screenSize.x + "x" + screenSize.y;
        }
        deviceInfo.screenSize = screenWidthHeight;
        deviceInfo.ip = DeviceInfo.getLocalIp();
        deviceInfo.mac = DeviceInfo.getMacAddress();
        deviceInfo.imei = DeviceInfo.getImei(this.context);
        deviceInfo.imsi = DeviceInfo.getImsi(this.context);
        deviceInfo.brand = DeviceInfo.getManufacturer();
        deviceInfo.model = DeviceInfo.getModel();
        deviceInfo.hardwareId = DeviceInfo.getAndroidId(this.context);
        deviceInfo.buildId = DeviceInfo.getBuildId();
        deviceInfo.osRelease = DeviceInfo.getOsVersion();
        deviceInfo.userAgent = DeviceInfo.getUserAgent();
        return deviceInfo;
    }
}
