// Stand-in for ShareSDK's entry point: hands out named platforms (none has a client here) and keeps
// the developer info set for each.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, HashMap<String, Object>> DEV_INFO = new HashMap<>();

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    public static synchronized void setPlatformDevInfo(String name, HashMap<String, Object> devInfo) {
        DEV_INFO.put(name, devInfo);
    }
}
