/*
 * Sends event statistics to a collection server as a single URL request. report passes the event
 * to sender under the fixed plugin name ad_sdk. send, unless disabled, posts a task that gathers
 * device and app fields from DeviceInfo, merges the caller's map over them, and builds the URL
 * with buildUrl. It then issues the request through HttpClient without retries. The fields
 * context, appKey and host are read when the task runs on the worker thread, so they must be set
 * before send is called.
 */
package com.uc.channelsdk.base.business.stat;

import android.content.Context;

import com.uc.channelsdk.base.http.HttpClient;
import com.uc.channelsdk.base.http.HttpResponse;
import com.uc.channelsdk.base.http.RequestConfig;
import com.uc.channelsdk.base.thread.ThreadManager2;
import com.uc.channelsdk.base.util.DeviceInfo;
import com.uc.channelsdk.base.util.Logger2;
import com.uc.channelsdk.base.util.StringUtil2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public final class StatReporter {

    /**
     * Public and replaceable, so callers configure the sender's fields directly before reporting.
     */
    public StatSender sender = new StatSender();

    /**
     * name becomes the st_tm parameter and the fixed ad_sdk becomes st_name.
     */
    public void report(String name, HashMap<String, String> maps) {
        sender.send("ad_sdk", name, maps);
    }

    /******************************** 内部类定义 ************************************/
    public static final class StatSender {
        /**
         * Passed to every DeviceInfo lookup; when null those lookups return null and buildUrl then
         * drops the matching entries.
         */
        public Context context;//保存的Context
        public String appKey;//AppKey
        /**
         * Prefixed to /v2/collect with plain string concatenation, so it must carry the scheme and
         * must not end with a slash.
         */
        public String host;//发送host
        /**
         * Checked only when send is called; a task already posted still sends after this is turned
         * off.
         */
        public boolean enabled = true;//是否打开上报开关

        /**
         * Returns at once; all lookups and network work happen in the posted Runnable.
         */
        public void send(final String plugin, final String eventName, final HashMap<String, String> otherMaps) {
            if (!enabled) {
                return;
            }
            ThreadManager2.post(3, new Runnable() {
                @Override
                public void run() {
                    HashMap<String, String> maps = new HashMap<String, String>();

                    //设备信息部分
                    maps.put("app_key", appKey);
                    // Null results (no context, or no READ_PHONE_STATE for imei) are stored as
                    // null here and skipped later in buildUrl.
                    maps.put("and_id", DeviceInfo.getAndroidId(context));
                    maps.put("imei", DeviceInfo.getImei(context));
                    maps.put("mac", DeviceInfo.getMacAddress());
                    // Sent as a decimal string, e.g. API level 21 becomes "21".
                    maps.put("os_ver", String.valueOf(DeviceInfo.getSdkInt()));

                    //当前应用信息
                    maps.put("pkg_nm", DeviceInfo.getPackageName(context));
                    maps.put("pkg_ver_nm", DeviceInfo.getVersionName(context));

                    //硬件
                    maps.put("bd", DeviceInfo.getManufacturer());
                    maps.put("ml", DeviceInfo.getModel());

                    //SDK 信息
                    maps.put("sdk_type", "android");
                    maps.put("sdk_ver", "1.1.0-SNAPSHOT");

                    //other map
                    maps.putAll(otherMaps);

                    String url = buildUrl(plugin, eventName, maps);

                    RequestConfig requestConfig = new RequestConfig(url, 0);
                    // A failed report is dropped rather than resent.
                    requestConfig.maxRetries = 0;//禁重发
                    Logger2.debug("EventHelper", "stat request url:" + url);

                    HttpResponse response = HttpClient.send(requestConfig);
                    // A null response means no reply was received and is only logged; nothing is
                    // returned to the caller.
                    Logger2.debug("EventHelper", response == null ? "Can't get response from server" : "stat response code:" + response.statusCode);
                }
            });
        }

        /**
         * The example host H, plugin ad_sdk, event click and map {a:"x y"} give
         * H/v2/collect?st_name=ad_sdk&st_tm=click&a=x+y. plugin, eventName and keys go in
         * unencoded, and only map values are URL-encoded. Parameter order after st_tm follows
         * HashMap iteration, not insertion order.
         */
        public String buildUrl(String plugin, String eventName, HashMap<String, String> maps) {
            StringBuilder stringBuilder = new StringBuilder(host + "/v2/collect");
            stringBuilder.append("?");
            stringBuilder.append("st_name").append("=").append(plugin);
            stringBuilder.append("&").append("st_tm").append("=").append(eventName);
            //构造
            for (Map.Entry<String, String> entry : maps.entrySet()) {
                String k = entry.getKey();
                String v = entry.getValue();
                // A pair with a null, empty or whitespace-only key or value is left out entirely
                // instead of being sent blank.
                if (StringUtil2.isEmpty(k) || StringUtil2.isEmpty(v)) {
                    continue;
                }

                //UTF-8 Encode
                try {
                    v = URLEncoder.encode(v, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Java guarantees UTF-8 support, so this branch is not expected to run; if it
                    // did, the key would still be appended with an empty value.
                    v = "";
                    Logger2.error("EventHelper", "generateUrl failed.", e);
                }
                //拼接
                stringBuilder.append("&").append(k).append("=").append(v);
            }
            return stringBuilder.toString();
        }
    }
}
