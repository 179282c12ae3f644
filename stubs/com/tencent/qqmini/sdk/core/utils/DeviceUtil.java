// Stand-in for the QQ mini-game SDK: the device performance level (1 low .. 3 high), from
// the processor count.
package com.tencent.qqmini.sdk.core.utils;

public class DeviceUtil {
    public static int getDeviceBenchmarkLevel() {
        int cpus = Runtime.getRuntime().availableProcessors();
        return cpus >= 8 ? 3 : cpus >= 4 ? 2 : 1;
    }
}
